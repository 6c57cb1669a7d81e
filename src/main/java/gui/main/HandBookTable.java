/*
 * Shows a handbook's rows in a read-only, sortable, single-selection table. search() and refresh()
 * rebuild the rows in the shared model, either filtered by one named column or in full.
 */
package gui.main;

import data.Handbook;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class HandBookTable extends JTable {

	private static final long serialVersionUID = 1L;
	private Handbook handbook;
	MyTableModel model;

	public HandBookTable(Handbook handbook) {
		this.handbook = handbook;
		model = new MyTableModel(this.handbook);
		for (Handbook.Row row : handbook.getRows()) {
			model.addRow(row.getColumns());
		}
		setModel(model);
		setAutoCreateRowSorter(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Width i goes to column i, so the handbook must give no more widths than it has columns.
		int[] widths = handbook.getWidths();
		for (int i = 0; i < widths.length; i++) {
			getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
		}
	}

	/**
	 * An unknown column name leaves the table empty, an empty value shows every row, and any other
	 * value keeps only rows whose cell text equals it exactly.
	 */
	public void search(String col, String value) {
		model.setRowCount(0);
		String[] columns = handbook.getColumns();
		int searchCol = -1;
		for (int i = 0; i < columns.length; i++) {
			if (columns[i].equals(col)) {
				searchCol = i;
				break;
			}
		}
		if (searchCol < 0) {
			return;
		}
		if (!"".equals(value)) {
			for (Handbook.Row row : handbook.getRows()) {
				if (row.getColumns()[searchCol].toString().equals(value)) {
					model.addRow(row.getColumns());
				}
			}
		} else {
			refresh();
		}
	}

	public void refresh() {
		model.setRowCount(0);
		for (Handbook.Row row : handbook.getRows()) {
			model.addRow(row.getColumns());
		}
	}

	/**
	 * Returns the same model the constructor built, typed as MyTableModel.
	 */
	@Override
	public MyTableModel getModel() {
		return model;
	}

}
