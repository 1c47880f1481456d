/*
 * Drives the Syllogism application end to end as a user would, with synthetic mouse presses and
 * button clicks on its components, and checks the text it shows. The start method opens the window
 * once, and every test shares it through a static field. The enter helper opens the modal EntSyll
 * dialog from a queued press, fills it in and accepts it from the event thread, then closes it and
 * waits for the press handler to return. The reveal and moodAndValid helpers press labels so the
 * window fills in its computed fields, then read them back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives the window that Syllogism.main builds, as a user does: presses the labels and buttons
 * and types into the modal EntSyll dialog. Needs a display (xvfb-run).
 */
public class SyllogismTest {

	/**
	 * Set by start to the showing Syllogism frame; it stays null if no such frame exists after
	 * main returns.
	 */
	static Syllogism win;

	@BeforeClass
	public static void start() throws Exception {
		// invokeAndWait runs main on the event thread and returns only after main has returned, so
		// the frame scan below sees the frames main built.
		SwingUtilities.invokeAndWait(() -> Syllogism.main(new String[0]));
		for (Frame f : Frame.getFrames())
			if (f instanceof Syllogism && f.isShowing())
				win = (Syllogism) f;
	}

	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * dispatchEvent delivers the press straight to the component's listeners on the calling
	 * thread, at point (1,1) with a click count of 1, so callers wrap it in onEdt.
	 */
	static void press(Component c) {
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false));
	}

	/** Presses "Enter a Syllogism", fills the dialog, presses Accept, then Close; returns the
	 * dialog's three lines as Accept left them. */
	static String[] enter(String major, String minor, String cncln) throws Exception {
		// The press is queued with invokeLater, not invokeAndWait, because its handler opens the
		// modal dialog and blocks until Close. The FutureTask lets the test wait for that handler
		// afterwards.
		FutureTask<Void> pressed = new FutureTask<>(() -> press(win.btnEnter), null);
		SwingUtilities.invokeLater(pressed);
		EntSyll d = null;
		// Polls every 50 ms up to 200 times, about 10 seconds, for a showing EntSyll.
		for (int i = 0; d == null && i < 200; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof EntSyll && w.isShowing())
					d = (EntSyll) w;
		}
		assertNotNull("the dialog is shown", d);
		EntSyll dialog = d;
		String[] shown = new String[3];
		// The modal dialog keeps dispatching events while the press handler is blocked, so this
		// runs while the dialog is open. The fields are read right after Accept and before Close.
		onEdt(() -> {
			dialog.tfPrem1.setText(major);
			dialog.tfPrem2.setText(minor);
			dialog.tfCncln.setText(cncln);
			dialog.btn1.doClick();
			shown[0] = dialog.tfPrem1.getText();
			shown[1] = dialog.tfPrem2.getText();
			shown[2] = dialog.tfCncln.getText();
		});
		onEdt(() -> dialog.btn2.doClick());
		// Returns once the press handler has finished after Close; it throws TimeoutException
		// after 10 seconds.
		pressed.get(10, TimeUnit.SECONDS);
		return shown;
	}

	/** Presses every label and returns the revealed values in the window's order. */
	static String reveal() throws Exception {
		StringBuilder sb = new StringBuilder();
		// Presses 13 labels, then reads 17 fields, since the Bool and Ant labels each fill three
		// fields. Each value is followed by '|', so the result ends with '|'.
		onEdt(() -> {
			for (JLabel l : new JLabel[] { win.lblMajorP, win.lblMinorP, win.lblCncln, win.lblMajorT,
					win.lblMinorT, win.lblMiddleT, win.lblS, win.lblP, win.lblM, win.lblBool, win.lblAnt,
					win.lblMoodFig, win.lblValid })
				press(l);
			for (Object t : new Object[] { win.tfMajorP.getText(), win.tfMinorP.getText(),
					win.tfCncln.getText(), win.tfMajorT.getText(), win.tfMinorT.getText(),
					win.tfMiddleT.getText(), win.tfS.getText(), win.tfP.getText(), win.tfM.getText(),
					win.tfBF1.getText(), win.tfBF2.getText(), win.tfBF3.getText(), win.tfA1.getText(),
					win.tfA2.getText(), win.tfA3.getText(), win.tfMoodFig.getText(), win.tfValid.getText() })
				sb.append(t).append('|');
		});
		return sb.toString();
	}

	static String moodAndValid(String major, String minor, String cncln) throws Exception {
		enter(major, minor, cncln);
		onEdt(() -> {
			press(win.lblMoodFig);
			press(win.lblValid);
		});
		return win.tfMoodFig.getText() + " " + win.tfValid.getText();
	}

	@Test
	public void startBuildsTheWholeWindow() throws Exception {
		assertNotNull(win);
		assertNotNull(win.hb);
		assertEquals(3, win.main.getComponentCount());
		assertTrue(win.btnEnter.isShowing() && win.btnHelp.isShowing() && win.tfValid.isShowing());

		// A class loader that sees only the test classes has no help set.
		URL testClasses = SyllogismTest.class.getProtectionDomain().getCodeSource().getLocation();
		// Loads a class through a loader with a null parent that sees only the test classes, so
		// the new Syllogism finds no help set and hb stays null; finally restores cachedClass for
		// the other tests.
		Syllogism.cachedClass = Class.forName("SyllogismTest", false,
				new URLClassLoader(new URL[] { testClasses }, null));
		Syllogism[] noHelp = new Syllogism[1];
		try {
			onEdt(() -> noHelp[0] = new Syllogism());
		} finally {
			Syllogism.cachedClass = Syllogism.class;
		}
		assertNull(noHelp[0].hb);
		assertEquals(3, noHelp[0].main.getComponentCount());
		onEdt(() -> noHelp[0].dispose());
	}

	@Test
	public void enteredSyllogismIsUppercasedAndAnalysed() throws Exception {
		String[] shown = enter("all m are p", "all s are m", "all s are p");
		assertEquals("ALL M ARE P|ALL S ARE M|ALL S ARE P", String.join("|", shown));
		// The premises keep their order, and the field order is major, minor, conclusion, the
		// three terms, S, P, M, three Bool fields, three Ant fields, mood and figure, and
		// validity.
		assertEquals("ALL M ARE P|ALL S ARE M|ALL S ARE P|P|S|M|S|P|M|M~P=0|S~M=0|S~P=0|M~P=0|S~M=0|S~P!=0|AAA-1|YES|",
				reveal());
		// Swapping the major premise's terms moves the middle term and gives figure 2, which is
		// reported invalid.
		assertEquals("AAA-2 NO", moodAndValid("ALL P ARE M", "ALL S ARE M", "ALL S ARE P"));
	}

	@Test
	public void malformedLineIsMarkedInTheDialog() throws Exception {
		String[] shown = enter("ALL M ARE P", "ALL S ARE M", "ALL S AR P");
		// Only the malformed line is rewritten with the marker prefix; the others stay unchanged.
		assertEquals("!!*Not Well Formed: ALL S AR P", shown[2]);
		assertEquals("ALL M ARE P", shown[0]);
	}

	@Test
	public void enthymemeGetsEachMissingLine() throws Exception {
		// Each blank line is filled in by the analysis and shown when its label is pressed.
		assertEquals("AII-1 YES", moodAndValid("ALL M ARE P", "SOME S ARE M", ""));
		onEdt(() -> press(win.lblCncln));
		assertEquals("SOME S ARE P", win.tfCncln.getText());

		assertEquals("AAA-1 YES", moodAndValid("ALL M ARE P", "", "ALL S ARE P"));
		onEdt(() -> press(win.lblMinorP));
		assertEquals("ALL S ARE M", win.tfMinorP.getText());

		assertEquals("EIO-2 YES", moodAndValid("", "SOME S ARE M", "SOME S ARE_NOT P"));
		onEdt(() -> press(win.lblMajorP));
		assertEquals("NO P ARE M", win.tfMajorP.getText());
	}

	@Test
	public void diagramShowsTheChosenVenn() throws Exception {
		enter("ALL M ARE P", "ALL S ARE M", "ALL S ARE P");
		// Pressing the Venn button swaps its icon for another image 200 pixels wide.
		assertEquals("images/venn8.gif", ((ImageIcon) win.btnVenn8.getIcon()).getDescription());
		onEdt(() -> press(win.btnVenn8));
		ImageIcon icon = (ImageIcon) win.btnVenn8.getIcon();
		assertEquals("images/npmsnm.gif", icon.getDescription());
		assertEquals(200, icon.getIconWidth());
	}

	@Test
	public void helpButtonShowsTheViewer() throws Exception {
		onEdt(() -> {
			press(win.btnHelp);
			win.btnHelp.doClick();
		});
		assertTrue(win.hb.isDisplayed());
		assertEquals("syllogism", win.hb.getCurrentID().id);
		win.hb.setDisplayed(false);
	}

	@Test
	public void validityInEachFigure() throws Exception {
		assertEquals("EAE-2 YES", moodAndValid("NO P ARE M", "ALL S ARE M", "NO S ARE P"));
		assertEquals("AII-3 YES", moodAndValid("ALL M ARE P", "SOME M ARE S", "SOME S ARE P"));
		assertEquals("AEE-4 YES", moodAndValid("ALL P ARE M", "NO M ARE S", "NO S ARE P"));
		assertEquals("AAE-1 NO", moodAndValid("ALL M ARE P", "ALL S ARE M", "NO S ARE P"));
		assertEquals("IIO-1 NO", moodAndValid("SOME M ARE P", "SOME S ARE M", "SOME S ARE_NOT P"));
	}

	@Test
	public void complementTermsAndSwappedPremises() throws Exception {
		enter("ALL M ARE ~P", "SOME S ARE_NOT ~M", "NO S ARE P");
		// Premises with ~ complements are analysed into plain terms, and this case is reported as
		// AOE-1, invalid.
		assertEquals("ALL M ARE ~P|SOME S ARE_NOT ~M|NO S ARE P|P|S|~M|S|P|M|MP=0|SM!=0|SP=0|MP=0|SM!=0|SP!=0|AOE-1|NO|",
				reveal());
		// Entering the minor premise first gives the same result as the AAA-1 case, so the window
		// puts the premises back in order.
		enter("ALL S ARE M", "ALL M ARE P", "ALL S ARE P");
		assertEquals("ALL M ARE P|ALL S ARE M|ALL S ARE P|P|S|M|S|P|M|M~P=0|S~M=0|S~P=0|M~P=0|S~M=0|S~P!=0|AAA-1|YES|",
				reveal());
	}
}
