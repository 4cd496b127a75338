package kingston;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * Each method reads one line through a new Scanner on System.in. Rejected input is thrown as an
 * Exception whose message is shown to the user.
 */
public class InputValidator
	{
	/*
	 * lower	- Lower bound of number range, inclusive
	 * upper	- Upper bound of number range, inclusive
	 * allowNegative	- Negative numbers entered allowed
	 */
	/** Gets an integer from the user by finishing input with enter key */ 
	public static int getInt(final int lower, final int upper, boolean allowNegative, boolean allowZero) throws Exception 
		{
		Scanner in = null;
		
		// Checked before any input is read, so wrong bounds throw without consuming a line.
		if(upper < lower)
			{
			throw new Exception("Implementation error: Upper limit cannot be lower than lower limit");
			}
		
		try  
			{
			// Get user input
			in = new Scanner(System.in);
			String val = in.nextLine();
			
			// Check for empty string
			if(val.length() == 0)
				{
				throw new Exception("Input error: No entry");
				}
			
			// Integer.parseInt accepts a leading sign but no surrounding spaces. Text outside the
			// int range also fails and is reported as not integer.
			int value = Integer.parseInt(val);
			
			// If negative values not allowed and number is negative then throw an exception
			if(!allowNegative && value < 0)
				{
				// The sign and zero checks run before the range check. For bounds 0..5 with
				// negatives disallowed, an entry of -1 reports a negative value rather than out of
				// range.
				throw new Exception("Input error: Negative value not allowed");
				}
			
			// If zero values not allowed and number is zero then throw an exception
			if(!allowZero && value == 0)
				{
				throw new Exception("Input error: Zero not allowed");
				}
			
			// Checks if value is in range 
			if(value < lower || value > upper)
				{
				throw new Exception("Input error: Value not in range");
				}
			
			return value;
			} 
		catch(NumberFormatException e) 
			{
			throw new Exception("Input error: Input is not integer");
			}
		}
	
	
	
	/*
	 * lower	- Lower bound of number range, inclusive
	 * upper	- Upper bound of number range, inclusive
	 * allowNegative	- Negative numbers entered allowed
	 */
	/** Gets a double from the user by finishing input with enter key */ 
	public static double getDouble(final double lower, final double upper, boolean allowNegative, boolean allowZero) throws Exception 
		{
		Scanner in = null;
		
		if(upper < lower)
			{
			throw new Exception("Implementation error: Upper limit cannot be lower than lower limit");
			}
		
		try  
			{
			// Get user input
			in = new Scanner(System.in);
			String val = in.nextLine();
			
			// Check for empty string
			if(val.length() == 0)
				{
				throw new Exception("Input error: No entry");
				}
			
			// Unlike the integer version, Double.parseDouble ignores leading and trailing
			// whitespace.
			double value = Double.parseDouble(val);
			
			// If negative values not allowed and number is negative then throw an exception
			if(!allowNegative && value < 0)
				{
				throw new Exception("Input error: Negative value not allowed");
				}
			
			// If zero values not allowed and number is zero then throw an exception
			if(!allowZero && value == 0)
				{
				// -0.0 counts as zero here but not as negative, since -0.0 < 0 is false.
				throw new Exception("Input error: Zero not allowed");
				}
			
			// Checks if value is in range 
			if(Double.isNaN(value) || value < lower || value > upper)
				{
				throw new Exception("Input error: Value not in range");
				}
			
			return value;
			} 
		catch(NumberFormatException e) 
			{
			throw new Exception("Input error: Input is not double");
			}
		}
	
	
	
	/*
	 * minLength	- Minimum length of string
	 * maxLength	- Maximum length of string
	 */
	/** Gets a string from the user by finishing input with enter key */ 
	public static String getString(final int minLength, final int maxLength) throws Exception
		{
		// Declarations
		@SuppressWarnings("resource")
		Scanner in = null;
		String val = null;
				
		if(maxLength < minLength)
			{
			throw new Exception("Implementation error: Upper limit cannot be lower than lower limit");
			}
		
		try
			{
			// Get user input
			in = new Scanner(System.in);
			val = in.nextLine();
			
			// Check if number of characters read is within range
			if(val.length() < minLength || val.length() > maxLength)
				{
				// Length counts UTF-16 chars. With minLength 0, an empty line passes both checks
				// and is returned.
				throw new Exception("Input Error: Invalid string length");
				}
			
			// Checks each char to determine if it is the correct type
			for(char c : val.toCharArray())
				{
				// Tested per UTF-16 char, so spaces are rejected, and so are letters stored as
				// surrogate pairs.
				if(!Character.isLetter(c)) 
					{
					throw new Exception("Input Error: Only letters allowed");
					}
				}
			} 
		catch(NullPointerException e)
			{
			// Ignored; the value read so far is returned
			}
		
		// Return the string submitted from the keyboard
		return val;
		}
	
	
	
	/*
	 * minLength	- Minimum length of string
	 * maxLength	- Maximum length of string
	 */ 
	/** Gets a alphanumericString from the user by finishing input with enter key */
	public static String getAlphanumericString(int minLength, int maxLength)  throws Exception
		{
		// Declarations
		Scanner in = null;
		String val = null;
				
		if(maxLength < minLength)
			{
			throw new Exception("Implementation error: Upper limit cannot be lower than lower limit");
			}
		
		try
			{
			// Get user input
			in = new Scanner(System.in);
			val = in.nextLine();
			
			// Check if number of characters read is within range
			if(val.length() < minLength || val.length() > maxLength)
				{
				throw new Exception("Input Error: Invalid string length");
				}
			
			// Checks each char to determine if it is the correct type
			for(char c : val.toCharArray())
				{
				// Accepts any Unicode letter or digit, not only ASCII. Spaces and punctuation
				// fail.
				if(!Character.isLetterOrDigit(c)) 
					{
					throw new Exception("Input Error: Only Alphanumeric characters allowed");
					}
				}
			} 
		catch(NullPointerException e)
			{
			// Ignored; the value read so far is returned
			}
		
		// Return the string submitted from the keyboard
		return val;
		}
	
	
	/** Checks if a character is in the validation list, can be configured to use a case sensitive or case insensitive check */
	public static boolean validateChar(final char c, final ArrayList<Character> validValues, final boolean caseSensitive) throws Exception
		{
		// Both list checks throw before any comparison, so an empty list is an error rather than a
		// false result.
		if(validValues == null)
			{
			throw new Exception("Implementation Error: Validation list is null");
			}
		
		if(validValues.size() == 0)
			{
			throw new Exception("Implementation Error: Validation list is empty");
			}
		
		// Iterate through each of the valid values
		for(char v:validValues)
			{
			// Perform case sensitive check
			if(caseSensitive)
				{
				// Check if entered char is one of the valid entries
				if(v == c)
					{
					// Indicates c was a valid value
					return true;
					}
				}
			else // Perform case insensitive check
				{
				// The case-insensitive match compares the upper-case forms of both characters.
				if(Character.toUpperCase(v) == Character.toUpperCase(c))
					{
					return true;
					}
				}
			}
		
		// Indicates c was not a valid value
		return false;
		}
	
	
	
	/** Checks if a string is in the validation list, can be configured to use a case sensitive or case insensitive check */
	public static boolean validateString(final String str, final ArrayList<String> validValues, final boolean caseSensitive) throws Exception
		{		
		if(validValues == null)
			{
			throw new Exception("Implementation Error: Validation list is null");
			}
		
		if(validValues.size() == 0)
			{
			throw new Exception("Implementation Error: Validation list is empty");
			}
		
		for(String v:validValues)
			{
			if(caseSensitive)
				{
				// A null str never matches in either mode, because equals and equalsIgnoreCase
				// return false for null.
				if(v.equals(str))
					{ 
					return true;
					}
				}
			else
				{
				if(v.equalsIgnoreCase(str))
					{ 
					return true;
					}
				}
			}
		
		return false;
		}
	}
