package kingston;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Test input that hands System.in one line per read, as a terminal does. */
class Terminal
	{
	static void type(String... lines)
		{
		ArrayList<InputStream> reads = new ArrayList<InputStream>();
		
		// One stream a line: a read never goes past the end of the current line
		for(String line : lines)
			{
			reads.add(new ByteArrayInputStream((line + "\n").getBytes()));
			}
		
		System.setIn(new SequenceInputStream(Collections.enumeration(reads)));
		}
	}
