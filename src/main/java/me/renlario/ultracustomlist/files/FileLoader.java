package me.renlario.ultracustomlist.files;

// Loads the files
public class FileLoader {
	
	public FileLoader() {
		// Starts UltraCustomList's file loader
		
		Data.load();
		// Format must load before Config, because Config.load reads the format lines.
		Format.load();
		Config.load();
		Messages.load();
	}
}
