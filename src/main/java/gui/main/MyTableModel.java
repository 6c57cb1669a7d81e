/*
 * Table model whose columns are the handbook's column names, in order, and whose cells never
 * accept edits.
 */
package gui.main;

import data.Handbook;

import javax.swing.table.DefaultTableModel;

public class MyTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	public MyTableModel(Handbook handbook) {
		for (String name : handbook.getColumns()) {
			addColumn(name);
		}
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
