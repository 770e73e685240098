/*
 * Prints a report of the host name, the user, selected system properties, the byte values of the
 * separator properties and the file system roots. Every line goes both to standard output and to a
 * text file named after the class in the working directory. main calls start, which calls init
 * first, so the file is emptied and headed with a timestamp before any other line is appended.
 * Each write opens the file, seeks to its end, writes and closes it again. Any throwable from
 * start is printed to standard error by main.
 */
import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class SysInfo1 {

	/**
	 * Prueft System-Properties
	 */
	public static void main(final String[] args) {
		try {
			start();
		} catch (final Throwable t) {
			System.err.println(t);
		}
	}

	public static void start() throws Throwable {
		final String[] properties = { //
				"java.io.tmpdir", //
				"user.home", //
				"os.arch", //
				"sun.arch.data.model", //
				"os.name", //
				"os.version", //
				"file.encoding", //
				"user.country", //
				"user.language", //
				"sun.desktop", //
				"java.version", //
				"java.class.path", //
				"user.dir", //
		};
		final String[] separators = {
				"file.separator",
				"path.separator",
				"line.separator",
		};

		// init must run first because it is the only caller that passes init=true and truncates
		// the report file; without it, lines from an earlier run would stay above the new ones.
		SysInfo1.init();
		SysInfo1.line();

		// getLocalHost can throw when the host name cannot be resolved, which ends start before
		// any property is written.
		final InetAddress address = InetAddress.getLocalHost();
		SysInfo1.out("Host: " + address.getHostName());

		SysInfo1.out("User: " + System.getProperty("user.name"));
		SysInfo1.line();

		for (final String s : properties)
			SysInfo1.test(s);
		SysInfo1.line();

		// Separators are printed with their byte values so that invisible characters can be told
		// apart, e.g. "\n" shows as (10) and "\r\n" as (13,10).
		for (final String s : separators)
			SysInfo1.testBytes(s);
		SysInfo1.line();

		final File[] roots = File.listRoots();
		for (int i = 0; i < roots.length; i++)
			SysInfo1.out("root." + i + ": " + roots[i]);
	}

	private static void datei(final String text, final boolean init) throws Exception {
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(SysInfo1.class.getSimpleName() + ".txt", "rw");
			if (init) raf.setLength(0);
			// Seeking to the current length appends after earlier lines; after setLength(0) this
			// is position 0.
			raf.seek(raf.length());
			// writeBytes writes only the low eight bits of each char.
			raf.writeBytes(text + "\n");
		} catch (final Exception err) {
			throw err;
		} finally {
			// Errors from close are swallowed so they cannot replace an exception thrown by the
			// write.
			try {
				if (raf != null) raf.close();
			} catch (final Exception e) {}
		}
	}

	private static void init() throws Exception {
		final Calendar cal = new GregorianCalendar();
		final DateFormat formater = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
			DateFormat.MEDIUM);
		final String zeit = formater.format(cal.getTime());
		SysInfo1.out(SysInfo1.class.getSimpleName() + " - " + zeit, true);
	}

	private static void line() throws Exception {
		SysInfo1.out("------------------------------");
	}

	private static void out(final String s) throws Exception {
		SysInfo1.out(s, false);
	}

	private static void out(final String s, final boolean init) throws Exception {
		System.out.println(s);
		SysInfo1.datei(s, init);
	}

	private static void test(final String ident) throws Exception {
		final String text = System.getProperty(ident);
		final String s = ident + ": \"" + text + "\"";
		SysInfo1.out(s);
	}

	private static void testBytes(final String ident) throws Exception {
		final String text = System.getProperty(ident);
		// getBytes uses the platform default charset; a property that is not set gives null here
		// and throws NullPointerException.
		final byte ba[] = text.getBytes();
		String bs = "(";
		boolean erster = true;
		// Joins the bytes with commas, adding a comma before every byte except the first, e.g.
		// {13,10} becomes "(13,10)".
		for (final byte b : ba) {
			if (erster)
				erster = false;
			else
				bs += ",";
			bs += b;
		}
		bs += ")";

		final String s = ident + ": \"" + text + " " + bs + "\"";
		SysInfo1.out(s);
	}
}
