/*
 * Builds the main window, which loads a lecture handbook spreadsheet, shows it in a searchable
 * table, and lets the user move rows from it into a second table of picked lectures. Selecting a
 * handbook row, by mouse or by navigation keys, runs checkOverlap. That call asks the TimeTable to
 * mark picked lectures whose times clash with the selected row, and adding is refused while a
 * clash exists or nothing is selected. The one Handbook object is shared by both tables and the
 * search combo box, so it must exist before any component getter runs. File menu items show a
 * schedule dialog, save or load the picked rows as a timetable file, and reload the handbook.
 */
package gui.main;

import data.DefineString;
import data.FileManager;
import data.Handbook;
import data.SimpleTimeData;
import data.Times;

import gui.diaog.AboutDialog;
import gui.diaog.ScheduleDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;

public class PknuTimeTable extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JScrollPane handBookScrollPane = null;
	private HandBookTable handbookTable = null;
	private Handbook handbook;
	private JPanel control = null;
	private JScrollPane timeTableScrollPane = null;
	private TimeTable timeTable = null;
	private JButton jbtnAdd = null;
	private JPanel jpSearch = null;
	private JButton jbtnSearch = null;
	private JButton jbtnRemove = null;
	private JComboBox<String> jcbxSearchType = null;
	private JTextField jtfSearchValue = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenuHelp = null;
	private JMenuItem jMenuItemAbout = null;
	private JMenu jMenuFile = null;
	private JMenuItem jMenuItemShowScheduleDialog = null;
	Random rand = new Random();
	private JMenuItem jmenuitemLoadHandBook = null;
	private JMenuItem jMenuItemSaveTimeTable = null;
	private JMenuItem jMenuItemLoadTimeTable = null;

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Runs on the Swing event thread; if switching to the system look and feel fails,
				// the exception is only printed and the default look is kept.
				try {
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				} catch (ClassNotFoundException e) {

					e.printStackTrace();
				} catch (InstantiationException e) {

					e.printStackTrace();
				} catch (IllegalAccessException e) {

					e.printStackTrace();
				} catch (UnsupportedLookAndFeelException e) {

					e.printStackTrace();
				}

				PknuTimeTable frame = new PknuTimeTable();
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				// Centres the frame on a screen width capped at 1920, using the size that
				// initialize has already set. For example, a 2560x1440 screen gives x = 1920/2 -
				// 867/2 = 960 - 433 = 527 and y = 720 - 615/2 = 720 - 307 = 413.
				Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
				if (d.width > 1920)
					d.width = 1920;
				d.width /= 2;
				d.height /= 2;
				d.width -= frame.getWidth() / 2;
				d.height -= frame.getHeight() / 2;

				frame.setLocation(d.width, d.height);
				frame.setVisible(true);
			}
		});
	}

	private JFileChooser excelChooser;

	/**
	 * Creates the spreadsheet chooser on first use and reuses the same instance afterwards, so
	 * later openings start in the folder last visited. It starts in the working directory and
	 * filters for .xls files.
	 */
	private JFileChooser getExcelChooser() {
		if (excelChooser == null) {
			excelChooser = new JFileChooser("./");
			excelChooser.setFileFilter(new FileNameExtensionFilter("Excel 파일 (*.xls)", "xls"));
		}
		return excelChooser;
	}

	private JFileChooser timetableChooser;

	/**
	 * Lazily built like the spreadsheet chooser, but filtered for .ttb files; saving and loading
	 * timetables share this one instance.
	 */
	private JFileChooser getTimetableChooser() {
		if (timetableChooser == null) {
			timetableChooser = new JFileChooser("./");
			timetableChooser.setFileFilter(new FileNameExtensionFilter("시간표 파일 (*.ttb)", "ttb"));
		}
		return timetableChooser;
	}

	/**
	 * initialize loads the handbook and builds every component inside the constructor, so main can
	 * read the frame's final size to centre it.
	 */
	public PknuTimeTable() {
		super();
		initialize();

	}

	/**
	 * Returns true when adding must be refused: no handbook row is selected, the lecture-time cell
	 * does not hold a Times, or the TimeTable reports a clash. The model column index is converted
	 * to a view index because getValueAt on the JTable works in view coordinates. Calling it also
	 * refreshes the TimeTable highlight, which is why listeners call it and ignore the result.
	 */
	private boolean checkOverlap() {
		int row = handbookTable.getSelectedRow();
		if (row < 0)
			return true;
		Object o = handbookTable.getValueAt(row, handbookTable.convertColumnIndexToView(Handbook.LecturTimeCol));
		if (o instanceof Times) {
			return timeTable.checkOverlap((Times) o);
		}
		return true;
	}

	/**
	 * Reads the lecture number and class of the selected row through view indices, then scans the
	 * model for the first row matching both and removes it. Because it matches by value, this
	 * works however the table is sorted. When no row is selected nothing happens.
	 */
	private void removeItem() {
		int selected = timeTable.getSelectedRow();
		if (selected < 0)
			return;
		Object lecturNumber = timeTable.getValueAt(selected, timeTable.convertColumnIndexToView(Handbook.lecturNumCol));
		Object lecturClass = timeTable.getValueAt(selected, timeTable.convertColumnIndexToView(Handbook.lecturClassNumCol));
		MyTableModel model = timeTable.getModel();

		for (int i = 0; i < model.getRowCount(); i++) {
			if (model.getValueAt(i, Handbook.lecturNumCol).equals(lecturNumber)
					&& model.getValueAt(i, Handbook.lecturClassNumCol).equals(lecturClass)) {
				timeTable.getModel().removeRow(i);
				break;
			}
		}
	}

	/**
	 * Passes the chosen column name and the raw field text to the handbook table; both the search
	 * button and the Enter key end here.
	 */
	private void search() {
		handbookTable.search(jcbxSearchType.getSelectedItem().toString(), jtfSearchValue.getText());
	}

	private void initialize() {

		// Looks for the default handbook spreadsheet in the working directory; if it is absent the
		// user must pick one, and cancelling the chooser ends the program.
		File file = new File("./" + "강의편람.xls");
		if (!file.isFile()) {
			if (getExcelChooser().showOpenDialog(this) == JFileChooser.CANCEL_OPTION) {
				System.exit(0);
			}
			file = getExcelChooser().getSelectedFile();
		}
		// The handbook is built before the menu bar and content pane, because their getters hand
		// it to both tables and to the search combo box.
		handbook = new Handbook(file);
		this.setJMenuBar(getJJMenuBar());
		this.setSize(867, 615);
		this.setContentPane(getJContentPane());
		this.setTitle(DefineString.TITLE);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// Grid rows from top to bottom are the search bar (0), the handbook table (1), the
			// add/remove buttons (2) and the picked lectures (3). Only the two tables have a
			// weighty, so extra height is split 2:1 in favour of the handbook table, and the other
			// rows keep their preferred heights.
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridy = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.ipadx = 790;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.gridx = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridy = 2;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 2.0;
			gridBagConstraints.gridx = 0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJpSearch(), gridBagConstraints3);
			jContentPane.add(getHandBookScrollPane(), gridBagConstraints);
			jContentPane.add(getControl(), gridBagConstraints1);
			jContentPane.add(getTimeTableScrollPane(), gridBagConstraints2);

		}
		return jContentPane;
	}

	/**
	 * This method initializes handBookScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getHandBookScrollPane() {
		if (handBookScrollPane == null) {

			handBookScrollPane = new JScrollPane();
			handBookScrollPane.setPreferredSize(new Dimension(452, 400));
			handBookScrollPane.setViewportView(getHandBookTable());
		}
		return handBookScrollPane;
	}

	/**
	 * This method initializes handbookTable
	 * 
	 * @return javax.swing.JTable
	 */
	private HandBookTable getHandBookTable() {
		if (handbookTable == null) {
			handbookTable = new HandBookTable(handbook);
			handbookTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// mouseReleased re-checks overlap after a click has changed the selection. A left
			// double-click, or any even click count such as 2 or 4, adds the row.
			handbookTable.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					checkOverlap();
				}

				public void mouseClicked(MouseEvent e) {
					if (e.getButton() == MouseEvent.BUTTON1) {
						if (e.getClickCount() % 2 == 0) {
							addItem();
						}
					}
				}
			});
			// Mouse listeners do not see keyboard navigation, so keys that move the selection also
			// trigger a re-check. The table moves the selection on key press, so by keyReleased
			// the new row is already selected.
			handbookTable.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					switch (e.getKeyCode()) {
					case KeyEvent.VK_UP:
					case KeyEvent.VK_DOWN:
					case KeyEvent.VK_PAGE_UP:
					case KeyEvent.VK_PAGE_DOWN:
					case KeyEvent.VK_HOME:
					case KeyEvent.VK_END:
						checkOverlap();
					}
				}
			});

		}
		return handbookTable;
	}

	/**
	 * This method initializes control
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getControl() {
		if (control == null) {
			control = new JPanel();
			control.setLayout(new FlowLayout());
			control.setPreferredSize(new Dimension(67, 33));
			// Only the height of 33 matters here; the FlowLayout centres the add and remove
			// buttons across the full row width given by HORIZONTAL fill.
			control.setSize(0, 33);
			control.add(getJbtnAdd(), null);
			control.add(getJbtnRemove(), null);

		}
		return control;
	}

	/**
	 * This method initializes timeTableScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTimeTableScrollPane() {
		if (timeTableScrollPane == null) {

			timeTableScrollPane = new JScrollPane();
			timeTableScrollPane.setViewportView(getTimeTable());
		}
		return timeTableScrollPane;
	}

	/**
	 * This method initializes timeTable
	 * 
	 * @return javax.swing.JTable
	 */
	private TimeTable getTimeTable() {
		if (timeTable == null) {
			timeTable = new TimeTable(handbook);
			timeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// A left double-click on a picked lecture removes it, the same as the remove button
			// does.
			timeTable.addMouseListener(new MouseAdapter() {

				public void mouseClicked(MouseEvent e) {
					if (e.getButton() == MouseEvent.BUTTON1) {
						if (e.getClickCount() % 2 == 0) {
							removeItem();
						}
					}
				}
			});

		}
		return timeTable;
	}

	/**
	 * This method initializes jbtnAdd
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJbtnAdd() {
		if (jbtnAdd == null) {
			jbtnAdd = new JButton();
			jbtnAdd.setText("\u7570\ubdbd\ufffd");
			jbtnAdd.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addItem();
				}
			});
		}
		return jbtnAdd;
	}

	/**
	 * Does nothing when checkOverlap reports a clash or when no row is selected. Handbook.Row
	 * copies the selected row's columns as the handbook table shows them. checkOverlap then runs
	 * again so the highlight reflects the newly added row.
	 */
	private void addItem() {
		if (checkOverlap()) {
			System.out.println("isOverapped");
			return;
		}
		int row = handbookTable.getSelectedRow();
		timeTable.getModel().addRow(new Handbook.Row(handbookTable, row).getColumns());
		checkOverlap();
	}

	/**
	 * This method initializes jpSearch
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJpSearch() {
		if (jpSearch == null) {
			// Places the combo box, text field and button on one row. Horizontal weights of 1:5:1
			// give the text field five sevenths of the extra width. The 200-pixel left inset and
			// the 150-pixel right inset push the group toward the centre.
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(5, 5, 5, 150);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.gridx = 2;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 5.0;
			gridBagConstraints5.insets = new Insets(6, 3, 6, 2);
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.anchor = GridBagConstraints.EAST;

			gridBagConstraints4.insets = new Insets(5, 200, 5, 5);
			jpSearch = new JPanel();
			jpSearch.setLayout(new GridBagLayout());
			jpSearch.add(getJcbxSearchType(), gridBagConstraints4);
			jpSearch.add(getJtfSearchValue(), gridBagConstraints5);
			jpSearch.add(getJbtnSearch(), gridBagConstraints6);

		}
		return jpSearch;
	}

	/**
	 * This method initializes jbtnSearch
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJbtnSearch() {
		if (jbtnSearch == null) {
			jbtnSearch = new JButton();
			jbtnSearch.setText("검색");
			jbtnSearch.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					search();
				}
			});
		}
		return jbtnSearch;
	}

	/**
	 * This method initializes jbtnRemove
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJbtnRemove() {
		if (jbtnRemove == null) {
			jbtnRemove = new JButton();
			jbtnRemove.setText("제거");
			jbtnRemove.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					removeItem();
				}
			});
		}
		return jbtnRemove;
	}

	/**
	 * This method initializes jcbxSearchType
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox<String> getJcbxSearchType() {
		if (jcbxSearchType == null) {
			jcbxSearchType = new JComboBox<String>();
			// The items are the handbook's column names, so the selected item names the column
			// that search filters by.
			for (String column : handbook.getColumns())
				jcbxSearchType.addItem(column);
		}
		return jcbxSearchType;
	}

	/**
	 * This method initializes jtfSearchValue
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJtfSearchValue() {
		if (jtfSearchValue == null) {
			jtfSearchValue = new JTextField();
			// Enter starts a search on key release, which matches what the search button does.
			jtfSearchValue.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						search();
					}
				}
			});
		}
		return jtfSearchValue;
	}

	/**
	 * This method initializes jJMenuBar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenuFile());
			jJMenuBar.add(getJMenuHelp());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes jMenuHelp
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenuHelp() {
		if (jMenuHelp == null) {
			jMenuHelp = new JMenu();
			jMenuHelp.setText("도움말(H)");
			jMenuHelp.setMnemonic(KeyEvent.VK_H);
			jMenuHelp.add(getJMenuItemAbout());
		}
		return jMenuHelp;
	}

	/**
	 * This method initializes jMenuItemAbout
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItemAbout() {
		if (jMenuItemAbout == null) {
			jMenuItemAbout = new JMenuItem();
			jMenuItemAbout.setText("이 프로그램에 대하여");
			jMenuItemAbout.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					new AboutDialog(PknuTimeTable.this).setVisible(true);
				}
			});
		}
		return jMenuItemAbout;
	}

	/**
	 * This method initializes jMenuFile
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenuFile() {
		if (jMenuFile == null) {
			jMenuFile = new JMenu();
			jMenuFile.setText("파일(F)");
			jMenuFile.setMnemonic(KeyEvent.VK_F);
			jMenuFile.add(getJMenuItemShowScheduleDialog());
			jMenuFile.add(getJMenuItemSaveTimeTable());
			jMenuFile.add(getJMenuItemLoadTimeTable());
			jMenuFile.addSeparator();
			jMenuFile.add(getJmenuitemLoadHandBook());
		}
		return jMenuFile;
	}

	/**
	 * This method initializes jMenuItemShowScheduleDialog
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItemShowScheduleDialog() {
		if (jMenuItemShowScheduleDialog == null) {
			jMenuItemShowScheduleDialog = new JMenuItem();
			jMenuItemShowScheduleDialog.setText("시간표 보기(A)");
			jMenuItemShowScheduleDialog.setMnemonic(KeyEvent.VK_A);
			jMenuItemShowScheduleDialog.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Builds one SimpleTimeData for each row, in the table's current view order,
					// and hands the list to a new ScheduleDialog.
					List<SimpleTimeData> datas = new ArrayList<SimpleTimeData>();
					int size = timeTable.getRowCount();
					for (int i = 0; i < size; i++) {
						datas.add(new SimpleTimeData(timeTable, i));
					}
					ScheduleDialog dialog = new ScheduleDialog(PknuTimeTable.this, datas);
					dialog.setVisible(true);
				}
			});
		}
		return jMenuItemShowScheduleDialog;
	}

	/**
	 * This method initializes jmenuitemLoadHandBook
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJmenuitemLoadHandBook() {
		if (jmenuitemLoadHandBook == null) {
			jmenuitemLoadHandBook = new JMenuItem();
			jmenuitemLoadHandBook.setText("강의편람 불러오기");
			jmenuitemLoadHandBook.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Reloads into the existing Handbook object that the tables share, then
					// refreshes the handbook table. Picked lectures are left unchanged.
					if (getExcelChooser().showOpenDialog(PknuTimeTable.this) != JFileChooser.APPROVE_OPTION)
						return;
					File file = getExcelChooser().getSelectedFile();
					handbook.load(file);
					handbookTable.refresh();
				}
			});
		}
		return jmenuitemLoadHandBook;
	}

	/**
	 * This method initializes jMenuItemSaveTimeTable
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItemSaveTimeTable() {
		if (jMenuItemSaveTimeTable == null) {
			jMenuItemSaveTimeTable = new JMenuItem();
			jMenuItemSaveTimeTable.setText("시간표 저장하기(S)");
			jMenuItemSaveTimeTable.setMnemonic(KeyEvent.VK_S);
			jMenuItemSaveTimeTable.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Nothing is written if the chooser is not approved. Rows are read through the
					// JTable, so the file keeps the table's current sort order.
					if (getTimetableChooser().showSaveDialog(PknuTimeTable.this) != JFileChooser.APPROVE_OPTION)
						return;
					File file = getTimetableChooser().getSelectedFile();
					JTable table = getTimeTable();
					int size = table.getRowCount();
					List<Handbook.Row> rows = new ArrayList<Handbook.Row>();
					for (int i = 0; i < size; i++)
						rows.add(new Handbook.Row(table, i));
					FileManager.save(file, rows);
				}
			});
		}
		return jMenuItemSaveTimeTable;
	}

	/**
	 * This method initializes jMenuItemLoadTimeTable
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItemLoadTimeTable() {
		if (jMenuItemLoadTimeTable == null) {
			jMenuItemLoadTimeTable = new JMenuItem();
			jMenuItemLoadTimeTable.setText("시간표 불러오기(L)");
			jMenuItemLoadTimeTable.setMnemonic(KeyEvent.VK_L);
			jMenuItemLoadTimeTable.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (getTimetableChooser().showOpenDialog(PknuTimeTable.this) != JFileChooser.APPROVE_OPTION)
						return;
					File file = getTimetableChooser().getSelectedFile();

					// The model is emptied with setRowCount(0) before the loaded rows are
					// appended, so loading replaces the picked lectures instead of merging with
					// them.
					List<Handbook.Row> rows = FileManager.load(file);
					getTimeTable().getModel().setRowCount(0);
					for (Handbook.Row row : rows)
						getTimeTable().getModel().addRow(row.getColumns());
				}
			});
		}
		return jMenuItemLoadTimeTable;
	}
}
