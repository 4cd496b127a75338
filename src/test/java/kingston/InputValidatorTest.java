/*
 * Checks InputValidator's readers and list checks. Each getInt, getDouble, getString or
 * getAlphanumericString call consumes the next line typed through Terminal. The call returns that
 * line's value when it passes, or throws an Exception whose exact message is compared. The Nth
 * reading call therefore gets the Nth typed line, so the order of calls inside a test must match
 * the order of the typed lines. validateChar and validateString read nothing and only match a
 * value against a list. tearDown restores System.in after each test.
 */
package kingston;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class InputValidatorTest
	{
	private final InputStream in = System.in;
	
	@AfterEach
	void tearDown()
		{
		System.setIn(in);
		}
	
	/** The message of the Exception that the call throws */
	private static String error(Executable call)
		{
		// assertThrows fails the test when the call returns normally; returning the message lets
		// each assertion compare the exact wording.
		return assertThrows(Exception.class, call).getMessage();
		}
	
	@Test
	void getIntReturnsValueInRangeAndRejectsTheRest() throws Exception
		{
		// Trace: "3" lies in 1..5; "" is empty; "x" is not a number; "-1" lies in -5..5 yet is
		// rejected as negative when both flags are false; "0" is rejected once the first flag is
		// true; "6" is above 5.
		Terminal.type("3", "", "x", "-1", "0", "6");
		
		assertEquals(3, InputValidator.getInt(1, 5, false, false));
		assertEquals("Input error: No entry", error(() -> InputValidator.getInt(1, 5, false, false)));
		assertEquals("Input error: Input is not integer", error(() -> InputValidator.getInt(1, 5, false, false)));
		assertEquals("Input error: Negative value not allowed", error(() -> InputValidator.getInt(-5, 5, false, false)));
		assertEquals("Input error: Zero not allowed", error(() -> InputValidator.getInt(-5, 5, true, false)));
		assertEquals("Input error: Value not in range", error(() -> InputValidator.getInt(1, 5, false, false)));
		// All six typed lines are used by this point, so this expects the reversed-limit error
		// with nothing left to read.
		assertEquals("Implementation error: Upper limit cannot be lower than lower limit", error(() -> InputValidator.getInt(5, 1, false, false)));
		}
	
	@Test
	void getDoubleReturnsValueInRangeAndRejectsTheRest() throws Exception
		{
		// Same sequence as getInt: "-0.5" is rejected as negative and "5.5" is above the upper
		// limit of 5.
		Terminal.type("2.5", "", "x", "-0.5", "0", "5.5");
		
		assertEquals(2.5, InputValidator.getDouble(1, 5, false, false));
		assertEquals("Input error: No entry", error(() -> InputValidator.getDouble(1, 5, false, false)));
		assertEquals("Input error: Input is not double", error(() -> InputValidator.getDouble(1, 5, false, false)));
		assertEquals("Input error: Negative value not allowed", error(() -> InputValidator.getDouble(-5, 5, false, false)));
		assertEquals("Input error: Zero not allowed", error(() -> InputValidator.getDouble(-5, 5, true, false)));
		assertEquals("Input error: Value not in range", error(() -> InputValidator.getDouble(1, 5, false, false)));
		assertEquals("Implementation error: Upper limit cannot be lower than lower limit", error(() -> InputValidator.getDouble(5, 1, false, false)));
		}
	
	@Test
	void getStringTakesLettersInLength() throws Exception
		{
		// Length bounds 2..5: "a" is too short, "abcdef" is too long, and "ab1" has a valid length
		// but contains a digit.
		Terminal.type("abc", "a", "abcdef", "ab1");
		
		assertEquals("abc", InputValidator.getString(2, 5));
		assertEquals("Input Error: Invalid string length", error(() -> InputValidator.getString(2, 5)));
		assertEquals("Input Error: Invalid string length", error(() -> InputValidator.getString(2, 5)));
		assertEquals("Input Error: Only letters allowed", error(() -> InputValidator.getString(2, 5)));
		}
	
	@Test
	void getAlphanumericStringTakesLettersAndDigits() throws Exception
		{
		// "ab12" passes because digits are allowed here, while "ab!" fails on the punctuation.
		Terminal.type("ab12", "a", "ab!");
		
		assertEquals("ab12", InputValidator.getAlphanumericString(2, 5));
		assertEquals("Input Error: Invalid string length", error(() -> InputValidator.getAlphanumericString(2, 5)));
		assertEquals("Input Error: Only Alphanumeric characters allowed", error(() -> InputValidator.getAlphanumericString(2, 5)));
		}
	
	@Test
	void validateCharMatchesWithOrWithoutCase() throws Exception
		{
		ArrayList<Character> valid = new ArrayList<Character>(List.of('y', 'n'));
		
		// With true, matching is case-sensitive, so 'Y' fails; with false, 'Y' matches 'y'.
		assertTrue(InputValidator.validateChar('y', valid, true));
		assertFalse(InputValidator.validateChar('Y', valid, true));
		assertTrue(InputValidator.validateChar('Y', valid, false));
		assertFalse(InputValidator.validateChar('q', valid, false));
		// A null or empty list throws instead of returning false.
		assertEquals("Implementation Error: Validation list is null", error(() -> InputValidator.validateChar('y', null, true)));
		assertEquals("Implementation Error: Validation list is empty", error(() -> InputValidator.validateChar('y', new ArrayList<Character>(), true)));
		}
	
	@Test
	void validateStringMatchesWithOrWithoutCase() throws Exception
		{
		ArrayList<String> valid = new ArrayList<String>(List.of("yes", "no"));
		
		assertTrue(InputValidator.validateString("yes", valid, true));
		assertFalse(InputValidator.validateString("YES", valid, true));
		// With false, "YES" matches "yes" regardless of case, while "maybe" matches nothing in the
		// list.
		assertTrue(InputValidator.validateString("YES", valid, false));
		assertFalse(InputValidator.validateString("maybe", valid, false));
		assertEquals("Implementation Error: Validation list is null", error(() -> InputValidator.validateString("yes", null, true)));
		assertEquals("Implementation Error: Validation list is empty", error(() -> InputValidator.validateString("yes", new ArrayList<String>(), true)));
		}
	}
