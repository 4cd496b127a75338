package kingston;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

public class FileBrowser 
	{
	/**
	 * Shared by every nested listing, so setting it at any depth ends the loop of that level and
	 * of every level that called it.
	 */
	private static boolean exit = false;
	private static String filepath = "";
	
	
	/**
	 * Each subdirectory opens a nested call with the current directory as previousDirectory, so
	 * choosing that entry again unwinds one level instead of nesting deeper.
	 */
	private static void __DisplayDirectory(File directory, File previousDirectory, boolean displayParent) 
		{
		// Reset variables
		exit = false;
		// Cleared on every entry, so backing out of a subdirectory leaves exit false and the
		// calling level's loop redraws its listing.
		filepath = "";
		
		// Declare list to contain directory entries
		ArrayList<File> directoryEntries = new ArrayList<File>();
		
		if(displayParent)
			{
			// Gets parent of directory as file object
			File parent = directory.getParentFile();
			
			// Add parent file object to the directory list if file exists. Handles case when root has no parent
			if(parent != null)
				{
				// Adds parent object
				directoryEntries.add(parent);
				}
			}
		
		// Gets the list of entries in directory as file objects 
		File[] entries = directory.listFiles();
		
		// A directory that cannot be read lists as empty, so the user can still go back or exit
		if(entries == null)
			{
			entries = new File[0];
			}
		
		// Sorts the list of entries in alphabetical order
		Arrays.sort(entries);
		
		// Adds the files in alphabetical order to the directory entries
		directoryEntries.addAll(Arrays.asList(entries));
			
		// Display directory contents and user options until either an exit is requested or the previous directory is selected
		while(!exit)
			{
			// Displays current directory
			System.out.println("Listing directory> "+ directory.getName());
			
			// Tracking variable for which file is being displayed
			int numFile = 1;
			
			// When displayParent is set and a parent exists, it is first in the list, so entry 1
			// is shown as "..".
			for(File e : directoryEntries)
				{						
				// If parent directory
				if(e.equals(directory.getParentFile()))
					{
					System.out.print(numFile++ +". "+"..");
					}
				else
					{
					System.out.print(numFile++ +". "+e.getName());
					}
				
				// If current entry value is a directory then mark it
				if(e.isDirectory())
					{
					System.out.println(" <dir>");
					}
				else
					{
					System.out.println();
					}
				}
			
			// Displays a new line for neatness
			System.out.println();
			
			// Asks the user to pick an entry
			int num = __DisplayUserOptions(directoryEntries.size());
			
			// Value of 0 is exit
			if(num == 0)
				{
				return;
				}
			
			// Gets the absolute version of the path associated with selected directory entries element
			File cd = directoryEntries.get(num-1).getAbsoluteFile();
			
			// If the selected path is the directory this listing was opened from then go back to it
			if(cd.equals(previousDirectory))
				{
				// exit is left false here, so the calling level shows its own listing again.
				return;
				}
			// If the selected path is a directory
			else if(cd.isDirectory())
				{
				// Displays the directory contents
				__DisplayDirectory(cd, directory, displayParent);
				}
			else // selected path is a file
				{
				// Sets filepath to the absolute path of the selected file
				FileBrowser.filepath = cd.getAbsolutePath();
				
				// Selects the file
				exit = true;
				}
			}
		}

	private static int __DisplayUserOptions(int bound)
		{
		// Initialise user selection to return if not overwritten by actual menu option
		int selection = 0;
		// Tracks whether a valid input has been entered
		boolean isValidUserInput = false;
		
		// Prompts user to select a file while input is invalid
		while(!isValidUserInput)
			{
			// Prompts user to enter a menu option value
			System.out.print("Enter number | Exit [0] > ");
			try
				{
				// Gets the next input from the user
				selection = InputValidator.getInt(0, bound, false, true);
				// Updates valid input setting
				isValidUserInput = true;
				}
			catch (NoSuchElementException e)
				{
				// End of input leaves selection at 0, so the browse exits instead of asking for ever
				break;
				}
			catch (Exception e)
				{
				// Displays an error message indicating the reason for the input not being valid
				System.out.println(e.getMessage());
				}
			}
		
		// Value of 0 requests an exit
		if(selection == 0)
			{
			// The exit flag is set as well as returned, so every enclosing listing also stops once
			// its nested call returns.
			exit = true;
			}
		
		// Displays a new line for neatness
		System.out.println();

		// Returns value provided by the user
		return selection; 
		}
	 
	public static String browseForFile()
		{
		// An empty start location resolves to the current working directory.
		return browseForFile("");
		}
	
	public static String browseForFile(String startLocation)
		{
		return browseForFile(startLocation, true);
		}
	
	public static String browseForFile(String startLocation, boolean parent)
		{
		// Gets the start directory as absolute path not relative
		File file = new File(startLocation).getAbsoluteFile();
		
		// Ask user to navigate to a file
		__DisplayDirectory(file, file, parent);
		
		// Empty when the user enters 0 before choosing a file.
		return FileBrowser.filepath;
		}

	}
