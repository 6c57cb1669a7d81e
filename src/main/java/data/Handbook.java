package data;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

/**
 * The course handbook: the first sheet of an Excel 97 file, whose first row names the columns
 * and every further row is one lecture.
 */
public class Handbook {

	public static final int lecturNumCol = 0;
	public static final int lecturClassNumCol = 1;
	public static final int lecturNameCol = 2;
	public static final int LecturTimeCol = 5;
	private static final int[] widths = { 80, 40, 180, 40, 70, 300 };

	private String[] columns = new String[0];
	private List<Row> rows = new ArrayList<Row>();

	public Handbook(File file) {
		load(file);
	}

	/**
	 * Reads the file and replaces the columns and rows. A file that cannot be read leaves them as
	 * they were.
	 */
	public void load(File file) {
		try {
			Workbook workbook = Workbook.getWorkbook(file);
			Sheet sheet = workbook.getSheet(0);
			Cell[] header = sheet.getRow(0);
			String[] newColumns = new String[header.length];
			for (int i = 0; i < header.length; i++)
				newColumns[i] = header[i].getContents();
			List<Row> newRows = new ArrayList<Row>();
			for (int r = 1; r < sheet.getRows(); r++) {
				Cell[] cells = sheet.getRow(r);
				Object[] values = new Object[newColumns.length];
				for (int c = 0; c < values.length; c++) {
					// A row may end before the last column; its missing cells are empty.
					String text = c < cells.length ? cells[c].getContents() : "";
					values[c] = c == LecturTimeCol ? new Times(text) : text;
				}
				newRows.add(new Row(values));
			}
			workbook.close();
			columns = newColumns;
			rows = newRows;
		} catch (BiffException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String[] getColumns() {
		return columns;
	}

	public List<Row> getRows() {
		return rows;
	}

	public int[] getWidths() {
		return Arrays.copyOf(widths, Math.min(widths.length, columns.length));
	}

	/**
	 * One lecture: its cells in the handbook's column order.
	 */
	public static class Row implements Serializable {

		private static final long serialVersionUID = 1L;
		private Object[] columns;

		private Row(Object[] columns) {
			this.columns = columns;
		}

		/**
		 * Copies a row of the table, given as a view index, in the model's column order.
		 */
		public Row(JTable table, int row) {
			int modelRow = table.convertRowIndexToModel(row);
			columns = new Object[table.getModel().getColumnCount()];
			for (int column = 0; column < columns.length; column++)
				columns[column] = table.getModel().getValueAt(modelRow, column);
		}

		public Object[] getColumns() {
			return columns;
		}
	}
}
