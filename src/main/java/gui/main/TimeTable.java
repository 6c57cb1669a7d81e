/*
 * Shows the picked lectures in a sortable table and highlights those whose times clash with a
 * given Times. checkOverlap records the clashing model rows and repaints; prepareRenderer then
 * colours those rows light red and all other rows white. addable reports the result of the last
 * check.
 */
package gui.main;

import data.Handbook;
import data.Times;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

public class TimeTable extends JTable {

	private static final long serialVersionUID = 1L;
	private MyTableModel model;

	/**
	 * These are model row indices from the last checkOverlap call, so they still name the same
	 * lectures after the table is sorted. prepareRenderer converts its view row before comparing.
	 */
	private List<Integer> overlappedRows = new ArrayList<Integer>();

	/**
	 * Each column's preferred width comes from the handbook's width array, matched index by index.
	 */
	public TimeTable(Handbook handbook) {
		super();

		model = new MyTableModel(handbook);
		this.setModel(model);
		this.setAutoCreateRowSorter(true);
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		int[] widths = handbook.getWidths();
		for (int i = 0; i < widths.length; i++)
			getColumnModel().getColumn(i).setPreferredWidth(widths[i]);
	}

	/**
	 * Compares the lecture time in every model row with times, skipping cells that hold no Times.
	 * Returns true if at least one row clashes.
	 */
	public boolean checkOverlap(Times times) {
		int size = model.getRowCount();
		overlappedRows.clear();
		for (int i = 0; i < size; i++) {
			Object o = model.getValueAt(i, Handbook.LecturTimeCol);
			if (o instanceof Times)
				if (times.isOverlapped((Times) o)) {
					overlappedRows.add(i);
				}
		}
		repaint();
		return !overlappedRows.isEmpty();
	}

	Color overlappedColor = new Color(1f, 0.5f, 0.5f);


	/**
	 * Sets a background for every cell, so rows highlighted by an earlier check turn white again
	 * once they no longer clash.
	 */
	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
		if (overlappedRows.contains(convertRowIndexToModel(row))) {
			super.prepareRenderer(renderer, row, column).setBackground(overlappedColor);
		} else {
			super.prepareRenderer(renderer, row, column).setBackground(Color.WHITE);
		}

		return super.prepareRenderer(renderer, row, column);
	}

	@Override
	public MyTableModel getModel() {
		return model;
	}

	public boolean addable() {
		return overlappedRows.isEmpty();
	}

}
