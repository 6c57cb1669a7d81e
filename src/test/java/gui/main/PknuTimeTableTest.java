/*
 * Builds and shows the main frame before each test, then drives its tables and menus on the sample
 * handbook. It covers search and clash highlighting in the timetable, adding and removing
 * lectures, and saving and loading timetables. It also loads a second handbook. Table changes and
 * clicks go through onEdt, and file menus are answered through choose, which clicks on the EDT
 * while another thread fills in the chooser.
 */
package gui.main;

import static gui.TestSupport.choose;
import static gui.TestSupport.find;
import static gui.TestSupport.mouse;
import static gui.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import data.DefineString;
import data.Handbook;
import data.Times;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The main window's jobs on the sample handbook 강의편람.xls, whose rows are: 0 CS1001-01 월1-2 수3,
 * 1 CS1001-02, 2 CS1002 월2-3 (clashes with 0), 4 CS1004, 5 CS1005 월5-7, 9 BA3001 월야1-3 and
 * 11 BA3003 월야2-4 (clashes with 9), among 13.
 */
public class PknuTimeTableTest {

	/**
	 * Gives each test a fresh directory for saved timetables and handbooks, removed when the test
	 * ends.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private PknuTimeTable frame;
	private HandBookTable handbook;
	private TimeTable timeTable;

	@Before
	public void start() throws Exception {
		onEdt(() -> {
			frame = new PknuTimeTable();
			frame.setVisible(true);
		});
		// The tables are looked up only after onEdt has returned, so the frame is fully built by
		// then.
		handbook = find(frame, HandBookTable.class, null);
		timeTable = find(frame, TimeTable.class, null);
	}

	@After
	public void close() throws Exception {
		onEdt(frame::dispose);
	}

	private void select(JTable table, int row) throws Exception {
		onEdt(() -> table.setRowSelectionInterval(row, row));
	}

	/**
	 * The mouse event always lands at (5, 5) in the first row, so the row selected just before
	 * decides which lecture is used.
	 */
	private void doubleClick(JTable table, int row) throws Exception {
		select(table, row);
		onEdt(() -> mouse(table, MouseEvent.MOUSE_CLICKED, 2));
	}

	/**
	 * Matches the button by its exact text and clicks it on the EDT.
	 */
	private void click(String text) throws Exception {
		onEdt(find(frame, JButton.class, text)::doClick);
	}

	/**
	 * Renders the cell in column 0 through the table's own renderer and counts any background
	 * other than white as a highlight. The one-slot array carries the colour out of the lambda.
	 */
	private boolean highlighted(int row) throws Exception {
		Color[] color = new Color[1];
		onEdt(() -> color[0] = timeTable.prepareRenderer(timeTable.getCellRenderer(row, 0), row, 0).getBackground());
		return !Color.WHITE.equals(color[0]);
	}

	/**
	 * Column indexes are converted to view indexes so moved columns still read the right cells,
	 * giving for example "CS1001-01".
	 */
	private String lecture(JTable table, int row) {
		return table.getValueAt(row, table.convertColumnIndexToView(Handbook.lecturNumCol)) + "-"
				+ table.getValueAt(row, table.convertColumnIndexToView(Handbook.lecturClassNumCol));
	}

	@Test
	public void startShowsTheHandbook() {
		assertEquals(DefineString.TITLE, frame.getTitle());
		assertEquals(13, handbook.getRowCount());
		assertEquals("강의시간", handbook.getColumnName(Handbook.LecturTimeCol));
		assertTrue(handbook.getValueAt(0, Handbook.LecturTimeCol) instanceof Times);
		// The timetable carries the same columns as the handbook.
		assertEquals(handbook.getColumnCount(), timeTable.getColumnCount());
		find(frame, JButton.class, "제거");
	}

	@Test
	public void searchKeepsRowsWhoseCellEqualsTheValue() throws Exception {
		@SuppressWarnings("unchecked")
		JComboBox<String> type = find(frame, JComboBox.class, null);
		JTextField value = find(frame, JTextField.class, null);
		onEdt(() -> {
			type.setSelectedItem("교과목명");
			value.setText("자료구조");
			// A released Enter key runs the search as the button does. "자료구조" matches both
			// sections of CS1001, and CS1001-02 is second.
			value.dispatchEvent(new KeyEvent(value, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals(2, handbook.getRowCount());
		assertEquals("CS1001-02", lecture(handbook, 1));
		onEdt(() -> {
			type.setSelectedItem("강의시간");
			// The value must equal the whole cell, room included.
			value.setText("월야1-3(B21-201)");
		});
		click("검색");
		assertEquals("BA3001-01", lecture(handbook, 0));
		// An empty value brings back all 13 rows.
		onEdt(() -> value.setText(""));
		click("검색");
		assertEquals(13, handbook.getRowCount());
	}

	@Test
	public void selectingALecturePaintsTheClashingRows() throws Exception {
		// The timetable now holds CS1001 월1-2 in row 0 and BA3001 월야1-3 in row 1. CS1002 월2-3
		// shares period 2 with row 0, since 2 < 1 + 2 and 1 < 2 + 2.
		doubleClick(handbook, 0);
		doubleClick(handbook, 9);
		select(handbook, 2);
		onEdt(() -> mouse(handbook, MouseEvent.MOUSE_RELEASED, 1));
		assertTrue(highlighted(0));
		assertTrue(!highlighted(1));
		// A released key updates the highlight as a released mouse button does. BA3003 월야2-4
		// shares periods 2 and 3 with BA3001 only.
		select(handbook, 11);
		onEdt(() -> handbook.dispatchEvent(new KeyEvent(handbook, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_DOWN,
				KeyEvent.CHAR_UNDEFINED)));
		assertTrue(!highlighted(0));
		assertTrue(highlighted(1));
		// Sorting keeps the highlight on BA3001, and a moved time column is still the one read.
		onEdt(() -> timeTable.getRowSorter().toggleSortOrder(Handbook.lecturNumCol));
		assertTrue(highlighted(0));
		assertTrue(!highlighted(1));
		// With the time column dragged to view index 0, CS1002 still highlights CS1001, now view
		// row 1.
		onEdt(() -> timeTable.getColumnModel().moveColumn(Handbook.LecturTimeCol, 0));
		select(handbook, 2);
		onEdt(() -> mouse(handbook, MouseEvent.MOUSE_RELEASED, 1));
		assertTrue(highlighted(1));
	}

	@Test
	public void addCopiesOnlyLecturesThatClashWithNothing() throws Exception {
		// The handbook's columns may be dragged into another order.
		onEdt(() -> handbook.getColumnModel().moveColumn(Handbook.LecturTimeCol, 0));
		select(handbook, 0);
		click("\u7570\ubdbd\ufffd");
		// A night lecture at the same weekday and periods does not clash with a day one.
		doubleClick(handbook, 9);
		// Two rows after row 9's double click show that the button click before it put row 0 in.
		assertEquals(2, timeTable.getRowCount());
		assertEquals("BA3001-01", lecture(timeTable, 1));
		// CS1002 clashes with CS1001, BA3003 with BA3001, and row 0 with itself, so none of them
		// adds a row.
		doubleClick(handbook, 2);
		select(handbook, 11);
		click("\u7570\ubdbd\ufffd");
		doubleClick(handbook, 0);
		assertEquals(2, timeTable.getRowCount());
	}

	@Test
	public void removeTakesTheSelectedLectureOut() throws Exception {
		doubleClick(handbook, 0);
		doubleClick(handbook, 1);
		doubleClick(handbook, 9);
		// Moves the lecture number column, so lecture must rely on view conversion.
		onEdt(() -> timeTable.getColumnModel().moveColumn(Handbook.lecturNumCol, Handbook.lecturClassNumCol));
		// Row 1 is CS1001-02, the lecture to be removed.
		select(timeTable, 1);
		click("제거");
		assertEquals(2, timeTable.getRowCount());
		assertEquals("CS1001-01", lecture(timeTable, 0));
		assertEquals("BA3001-01", lecture(timeTable, 1));
		// A double click in the timetable takes that row out.
		doubleClick(timeTable, 0);
		assertEquals(1, timeTable.getRowCount());
		assertEquals("BA3001-01", lecture(timeTable, 0));
	}

	@Test
	public void savedTimetableLoadsBackAndClashChecks() throws Exception {
		doubleClick(handbook, 0);
		doubleClick(handbook, 9);
		doubleClick(handbook, 5);
		File file = new File(folder.getRoot(), "my.ttb");
		choose(find(frame, JMenuItem.class, "시간표 저장하기(S)"), file);
		// Clears the timetable, so the rows seen afterwards come only from the file.
		onEdt(() -> timeTable.getModel().setRowCount(0));
		choose(find(frame, JMenuItem.class, "시간표 불러오기(L)"), file);
		// The rows come back in their saved order, with CS1005 last.
		assertEquals(3, timeTable.getRowCount());
		assertEquals("CS1005-01", lecture(timeTable, 2));
		assertEquals("월1-2(A13-101) 수3(A13-101)", timeTable.getValueAt(0, Handbook.LecturTimeCol).toString());
		// The loaded cells are still Times, so CS1002 is refused as clashing with CS1001.
		doubleClick(handbook, 2);
		assertEquals(3, timeTable.getRowCount());
	}

	@Test
	public void aFileThatIsNoTimetableLoadsAsAnEmptyOne() throws Exception {
		doubleClick(handbook, 0);
		File file = folder.newFile("notes.ttb");
		// Plain text has no object stream header, so FileManager.load catches the IOException and
		// returns an empty list. Loading it leaves the timetable empty.
		Files.write(file.toPath(), "not a timetable".getBytes());
		choose(find(frame, JMenuItem.class, "시간표 불러오기(L)"), file);
		assertEquals(0, timeTable.getRowCount());
		doubleClick(handbook, 0);
		assertEquals(1, timeTable.getRowCount());
	}

	@Test
	public void anotherHandbookReplacesTheRowsAndKeepsTheTimetable() throws Exception {
		doubleClick(handbook, 0);
		File file = new File(folder.getRoot(), "other.xls");
		// A six-column handbook whose second lecture row stops after three cells.
		WritableWorkbook workbook = Workbook.createWorkbook(file);
		WritableSheet sheet = workbook.createSheet("강의편람", 0);
		String[][] cells = { { "교과목번호", "분반", "교과목명", "학점", "담당교수", "강의시간" },
				{ "XX1001", "01", "새과목", "3", "김교수", "토야1-2(C1-101)" }, { "XX1002", "01", "빈칸" } };
		for (int r = 0; r < cells.length; r++)
			for (int c = 0; c < cells[r].length; c++)
				sheet.addCell(new Label(c, r, cells[r][c]));
		workbook.write();
		workbook.close();
		// Loading replaces the handbook's rows but leaves the timetable's one row in place.
		choose(find(frame, JMenuItem.class, "강의편람 불러오기"), file);
		assertEquals(2, handbook.getRowCount());
		assertEquals("XX1001-01", lecture(handbook, 0));
		// A row that ends early gets empty cells, the time cell an empty Times.
		assertEquals("", handbook.getValueAt(1, 4));
		// Column 4 and the time column are beyond that row's three cells.
		assertEquals("", handbook.getValueAt(1, Handbook.LecturTimeCol).toString());
		assertEquals(1, timeTable.getRowCount());
	}
}
