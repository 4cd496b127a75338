/*
 * Drives FileBrowser.browseForFile with answers scripted through Terminal over a temporary
 * directory tree, then checks the returned path and the listing printed to a captured System.out.
 * Before each test, setUp builds the tree and redirects output. After each test, tearDown puts
 * back the original streams so later tests see the real console. Each test types its answers
 * before calling the browser, because the browser reads them during that call.
 */
package kingston;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.Timeout.ThreadMode;
import org.junit.jupiter.api.io.TempDir;

// A browse that does not end fails instead of hanging
@Timeout(value = 10, threadMode = ThreadMode.SEPARATE_THREAD)
class FileBrowserTest
	{
	@TempDir
	Path root;
	
	private final InputStream in = System.in;
	private final PrintStream out = System.out;
	private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
	
	@BeforeEach
	void setUp() throws Exception
		{
		// root: a.txt, b.txt, sub/ (c.txt, inner/)
		Files.createFile(root.resolve("b.txt"));
		// b.txt is created first, so the a.txt-before-b.txt order asserted below does not come
		// from creation order.
		Files.createFile(root.resolve("a.txt"));
		Files.createDirectories(root.resolve("sub/inner"));
		Files.createFile(root.resolve("sub/c.txt"));
		// Autoflush is on so everything printed has reached screen by the time the assertions read
		// it.
		System.setOut(new PrintStream(screen, true));
		}
	
	@AfterEach
	void tearDown()
		{
		System.setIn(in);
		System.setOut(out);
		}
	
	@Test
	void entersSubdirectoryAndPicksFileAfterWrongEntries()
		{
		// Trace: "" is no entry, "x" is not an integer, "5" is past the four root entries, "4"
		// enters sub and "2" picks c.txt there.
		Terminal.type("", "x", "5", "4", "2");
		
		String picked = FileBrowser.browseForFile(root.toString());
		
		assertEquals(new File(root.toFile(), "sub/c.txt").getAbsolutePath(), picked);
		String shown = screen.toString();
		assertTrue(shown.contains("1. .. <dir>\n2. a.txt\n3. b.txt\n4. sub <dir>\n"), shown);
		assertTrue(shown.contains("1. .. <dir>\n2. c.txt\n3. inner <dir>\n"), shown);
		assertTrue(shown.contains("Input error: No entry"), shown);
		assertTrue(shown.contains("Input error: Input is not integer"), shown);
		assertTrue(shown.contains("Input error: Value not in range"), shown);
		}
	
	@Test
	void goesBackThenZeroInSubdirectoryEndsEveryLevel()
		{
		// Enter sub, back with "..", enter sub again, then 0
		Terminal.type("4", "1", "4", "0");
		
		assertEquals("", FileBrowser.browseForFile(root.toString()));
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the root
		// headers: the first listing and the one after "..", with no third after 0 in sub.
		assertEquals(2, screen.toString().split("Listing directory> " + root.toFile().getName() + "\n", -1).length - 1);
		}
	
	@Test
	void withoutParentListsNoParentEntry()
		{
		Terminal.type("0");
		
		assertEquals("", FileBrowser.browseForFile(root.toString(), false));
		// With false, numbering starts at 1 on a.txt and no ".." line appears.
		assertTrue(screen.toString().contains("> " + root.toFile().getName() + "\n1. a.txt\n2. b.txt\n3. sub <dir>\n\n"), screen.toString());
		}
	
	@Test
	void unlistableDirectoryListsOnlyParent()
		{
		Terminal.type("0");
		
		// A directory that does not exist cannot be listed, like one that cannot be read
		assertEquals("", FileBrowser.browseForFile(root.resolve("gone").toString()));
		// A missing directory is still named in the header and offers only "..".
		assertTrue(screen.toString().contains("> gone\n1. .. <dir>\n\n"), screen.toString());
		}
	}
