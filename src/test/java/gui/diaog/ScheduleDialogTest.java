/*
 * Builds and shows the main frame before each test and disposes it after. It reaches the dialogs
 * through the frame's own menu items and waits for them from the test thread. The first test adds
 * four handbook rows and checks where the day and night grids place each lecture. It then saves
 * each grid as a PNG through an answered file chooser and compares a pixel. The other tests count
 * the About pane's links and fill the night viewer's standalone preview.
 */
package gui.diaog;

import static gui.TestSupport.choose;
import static gui.TestSupport.find;
import static gui.TestSupport.findAll;
import static gui.TestSupport.mouse;
import static gui.TestSupport.onEdt;
import static gui.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.SimpleTimeData;
import gui.diaog.NightTimeTableViewer.NightSchedulePanel;
import gui.diaog.NightTimeTableViewer.NightSchedulePanel.TimePanel;
import gui.main.HandBookTable;
import gui.main.PknuTimeTable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The timetable dialog, About and the night preview, opened from the program's own windows.
 */
public class ScheduleDialogTest {

	/**
	 * Gives each test a fresh directory for the saved images, removed when the test ends.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private PknuTimeTable frame;

	@Before
	public void start() throws Exception {
		onEdt(() -> {
			frame = new PknuTimeTable();
			frame.setVisible(true);
		});
	}

	@After
	public void close() throws Exception {
		onEdt(frame::dispose);
	}

	/** Each cell as "gridx gridy gridheight text", in the order added. */
	private List<String> cells(NightTimeTableViewer viewer) {
		// Text must be null here, since find casts to AbstractButton only to compare text.
		NightSchedulePanel grid = find(viewer, NightSchedulePanel.class, null);
		List<String> cells = new ArrayList<String>();
		for (TimePanel cell : findAll(grid, TimePanel.class)) {
			// gridx is the weekday index, gridy the first period less one, and gridheight the
			// period count. For example, 수3 gives "2 2 1" and 월5-7 gives "0 4 3".
			GridBagConstraints c = ((GridBagLayout) grid.getLayout()).getConstraints(cell);
			cells.add(c.gridx + " " + c.gridy + " " + c.gridheight + " " + cell.getText());
			// A cell stands over its periods' 54 px stripes.
			assertEquals(54 * c.gridy, cell.getY(), 4);
			// A tolerance of 4 px allows for borders, so a cell at gridy 4 should sit near y 216.
			assertEquals(54 * c.gridheight, cell.getHeight(), 4);
		}
		return cells;
	}

	@Test
	public void dialogShowsDayAndNightLecturesAndSavesThemAsImages() throws Exception {
		HandBookTable handbook = find(frame, HandBookTable.class, null);
		// Rows 0, 5, 9 and 10 are CS1001, CS1005, BA3001 and BA3002. Each row is selected before
		// the double click is sent, because the click always lands at (5, 5) in the first row.
		for (int row : new int[] { 0, 9, 5, 10 })
			onEdt(() -> {
				handbook.setRowSelectionInterval(row, row);
				mouse(handbook, MouseEvent.MOUSE_CLICKED, 2);
			});
		// invokeLater lets the test thread go on while the click, and any dialog it shows, run;
		// waitFor then polls for the dialog.
		SwingUtilities.invokeLater(find(frame, JMenuItem.class, "시간표 보기(A)")::doClick);
		ScheduleDialog dialog = waitFor(ScheduleDialog.class);
		try {
			DayTimeTableViewer day = find(dialog, DayTimeTableViewer.class, null);
			// The day viewer is a NightTimeTableViewer too, so it is the first match and the night
			// viewer is the second.
			NightTimeTableViewer night = findAll(dialog, NightTimeTableViewer.class).get(1);
			// The viewer is laid out at exactly its preferred size.
			assertEquals(day.getPreferredSize(), day.getSize());
			assertEquals("[0 0 2 자료구조\nCS1001\nA13-101, 2 2 1 자료구조\nCS1001\n, 0 4 3 데이터베이스\nCS1005\nA13-301]",
					cells(day).toString());
			// The night tab is selected before its viewer's size is compared.
			onEdt(() -> find(dialog, JTabbedPane.class, null).setSelectedIndex(1));
			assertEquals(night.getPreferredSize(), night.getSize());
			// BA3002 has blocks on Tuesday and Thursday, and the second has no room, hence the
			// bare "\n".
			assertEquals("[0 0 3 경영학원론\nBA3001\nB21-201, 1 0 3 회계원리\nBA3002\nB21-202, 3 0 1 회계원리\nBA3002\n]",
					cells(night).toString());

			// Each save item's chooser is answered with a file named after the item, and the image
			// is read back with ".png" added to that name.
			for (String item : new String[] { "주간시간표 저장하기(D)", "야간시간표 저장(N)" }) {
				NightTimeTableViewer viewer = item.startsWith("주간") ? day : night;
				choose(find(dialog, JMenuItem.class, item), new File(folder.getRoot(), item));
				BufferedImage image = ImageIO.read(new File(folder.getRoot(), item + ".png"));
				assertEquals(viewer.getPreferredSize().width, image.getWidth());
				// The first lecture's colour stands inside its cell in the image.
				TimePanel cell = findAll(viewer, TimePanel.class).get(0);
				// The point is taken 4 px in from the cell's lower right corner and converted to
				// the viewer's coordinates, because the image is of the whole viewer.
				Point p = SwingUtilities.convertPoint(cell, cell.getWidth() - 4, cell.getHeight() - 4, viewer);
				assertEquals(cell.getBackground().getRGB(), image.getRGB(p.x, p.y));
			}
		} finally {
			onEdt(dialog::dispose);
		}
	}

	@Test
	public void aboutShowsItsLinks() throws Exception {
		SwingUtilities.invokeLater(find(frame, JMenuItem.class, "이 프로그램에 대하여")::doClick);
		AboutDialog about = waitFor(AboutDialog.class);
		try {
			JEditorPane pane = find(about, JEditorPane.class, null);
			// Splitting on "<a href" gives one more piece than there are links, so three links
			// make four pieces.
			assertEquals(3, pane.getText().split("<a href").length - 1);
			assertEquals(1, pane.getHyperlinkListeners().length);
		} finally {
			onEdt(about::dispose);
		}
	}

	@Test
	public void nightPreviewShowsTheEmptyGrid() throws Exception {
		// The viewer's main runs on the EDT, and its window is found through the viewer it holds.
		onEdt(() -> NightTimeTableViewer.main(new String[0]));
		JFrame preview = (JFrame) SwingUtilities.getWindowAncestor(waitFor(NightTimeTableViewer.class));
		try {
			// 486 px is nine 54 px stripes.
			assertTrue(preview.getHeight() >= 486);
			assertTrue(findAll(preview, TimePanel.class).isEmpty());
			// New data on a viewer that is on screen is laid out at once.
			NightTimeTableViewer viewer = find(preview, NightTimeTableViewer.class, null);
			HandBookTable handbook = find(frame, HandBookTable.class, null);
			// Handbook row 9 is BA3001 월야1-3, which lands in column 0, row 0 and spans 3 periods.
			onEdt(() -> viewer.setDatas(Arrays.asList(new SimpleTimeData(handbook, 9))));
			onEdt(() -> assertEquals("[0 0 3 경영학원론\nBA3001\nB21-201]", cells(viewer).toString()));
		} finally {
			onEdt(preview::dispose);
		}
	}
}
