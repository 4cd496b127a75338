import kingston.FileBrowser;

/**
 * Example: browse from the directory given as the first argument, or the working directory, and
 * print the path of the picked file ("" when the user types 0).
 */
public class Browse
	{
	public static void main(String[] args)
		{
		// Start at the given directory, else the working directory
		String path = args.length > 0 ? FileBrowser.browseForFile(args[0]) : FileBrowser.browseForFile();
		
		// Show what the browser returned
		System.out.println("Picked: \"" + path + "\"");
		}
	}
