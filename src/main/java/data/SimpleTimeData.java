package data;

import java.awt.Color;

import javax.swing.JTable;

/**
 * What the timetable grids show of one lecture: its times, name, number and colour.
 */
public class SimpleTimeData {

	private Times times;
	private String lecturName;
	private String lecturNumber;
	private Color color;

	public SimpleTimeData(JTable table, int row) {
		Object[] columns = new Handbook.Row(table, row).getColumns();
		times = (Times) columns[Handbook.LecturTimeCol];
		lecturName = columns[Handbook.lecturNameCol].toString();
		lecturNumber = columns[Handbook.lecturNumCol].toString();
		// Hues a golden-ratio step apart keep neighbouring rows apart; low saturation keeps black
		// text readable.
		color = Color.getHSBColor(row * 0.618034f % 1, 0.25f, 1f);
	}

	public Times getTimes() {
		return times;
	}

	public String getLecturName() {
		return lecturName;
	}

	public String getLecturNumber() {
		return lecturNumber;
	}

	public Color getColor() {
		return color;
	}
}
