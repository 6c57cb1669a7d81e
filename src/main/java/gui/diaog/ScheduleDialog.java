/*
 * Shows a modal dialog with a day and a night timetable viewer in two tabs; both viewers are built
 * from the same list of time data. Menu items render either viewer to a PNG file picked through
 * one shared file chooser. The widgets are created lazily by getters, on first use, during
 * initialize(). After packing, the constructor measures the tab pane and its children, and
 * tabrefresh() then shrinks the pane to fit whichever tab is selected, both at startup and on each
 * tab change.
 */
package gui.diaog;

import data.SimpleTimeData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileNameExtensionFilter;

public class ScheduleDialog extends JDialog implements ChangeListener {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private DayTimeTableViewer dayTimeTableViewer = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenuFile = null;
	private JMenuItem jMenuItemSaveDay = null;
	private JFileChooser jFileChooser = null;
	private JTabbedPane jTabbedPane = null;
	private NightTimeTableViewer nightTimeTableViewer = null;
	private JMenuItem jMenuItemSaveNight = null;

	/**
	 * Delegates with an empty list, so both viewers start with no entries.
	 */
	public ScheduleDialog(Frame owner) {
		this(owner, new ArrayList<SimpleTimeData>());
	}

	/**
	 * The constructor replaces this default with the caller's list before any viewer is built.
	 */
	List<SimpleTimeData> datas = new ArrayList<SimpleTimeData>();
	Dimension originalDimension = new Dimension();
	Dimension maxDimension = new Dimension();

	public ScheduleDialog(Frame owner, List<SimpleTimeData> datas) {
		super(owner);
		// Must be assigned before initialize(), because the viewer getters read datas when they
		// first create the viewers.
		this.datas = datas;
		initialize();
		setTitle("시간표");
		setModal(true);
		setResizable(false);
		// Packing first gives getWidth() and getHeight() their real values for the centring below.
		pack();
		// Centres on the owner, e.g. owner x=100 and width 800 with dialog width 400 gives x = 100
		// + 400 - 200 = 300.
		Point p = owner.getLocation();
		p.x += owner.getWidth() / 2 - getWidth() / 2;
		p.y += owner.getHeight() / 2 - getHeight() / 2;
		setLocation(p);

		// Taken while every tab is still present, this is the pane's size with its tab strip and
		// borders included.
		originalDimension = getJTabbedPane().getPreferredSize();
		int w = 0;
		int h = 0;
		// Width and height maxima are tracked separately, so they may come from different tabs.
		for (Component c : getJTabbedPane().getComponents()) {
			Dimension d = c.getPreferredSize();
			if (w < d.width)
				w = d.width;
			if (h < d.height)
				h = d.height;
		}
		maxDimension = new Dimension(w, h);
		tabrefresh();
	}

	/**
	 * Keeps the pane's extra space around its children and swaps the largest child for the
	 * selected one, e.g. original 520x420, max 500x400 and current 300x250 give 320x270. A
	 * selected tab is required, which holds because both tabs are added on creation.
	 */
	private void tabrefresh() {
		Dimension currentDimension = getJTabbedPane().getSelectedComponent().getPreferredSize();
		getJTabbedPane().setPreferredSize(new Dimension(
				originalDimension.width - (maxDimension.width - currentDimension.width),
				originalDimension.height - (maxDimension.height - currentDimension.height)));
		// Repacking is what actually resizes the dialog, since the user cannot resize it.
		pack();
	}

	private void initialize() {
		this.setJMenuBar(getJJMenuBar());
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJTabbedPane(), BorderLayout.NORTH);
		}
		return jContentPane;
	}

	private DayTimeTableViewer getDayTimeTableViewer() {
		if (dayTimeTableViewer == null) {
			dayTimeTableViewer = new DayTimeTableViewer(datas);
		}
		return dayTimeTableViewer;
	}

	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenuFile());
		}
		return jJMenuBar;
	}

	private JMenu getJMenuFile() {
		if (jMenuFile == null) {
			jMenuFile = new JMenu();
			jMenuFile.setText("파일(F)");
			jMenuFile.add(getJMenuItemSaveDay());
			jMenuFile.add(getJMenuItemSaveNight());
		}
		return jMenuFile;
	}

	private JMenuItem getJMenuItemSaveDay() {
		if (jMenuItemSaveDay == null) {
			jMenuItemSaveDay = new JMenuItem();
			jMenuItemSaveDay.setText("주간시간표 저장하기(D)");
			jMenuItemSaveDay.setMnemonic(KeyEvent.VK_D);
			jMenuItemSaveDay.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					saveScheduleImage(getDayTimeTableViewer());
				}
			});
		}
		return jMenuItemSaveDay;
	}

	private JFileChooser getJFileChooser() {
		if (jFileChooser == null) {
			jFileChooser = new JFileChooser();
			jFileChooser.setFileFilter(new FileNameExtensionFilter("PNG 파일 (*.png)", "png"));
		}
		return jFileChooser;
	}

	private JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.addTab("주간 시간표", null, getDayTimeTableViewer(), null);
			jTabbedPane.addTab("야간 시간표", null, getNightTimeTableViewer(), null);
			// Registered only after both tabs are added, so adding tabs does not run tabrefresh()
			// before the constructor has measured the sizes.
			jTabbedPane.addChangeListener(this);
		}
		return jTabbedPane;
	}

	private NightTimeTableViewer getNightTimeTableViewer() {
		if (nightTimeTableViewer == null) {
			nightTimeTableViewer = new NightTimeTableViewer();
			nightTimeTableViewer.setDatas(datas);
		}
		return nightTimeTableViewer;
	}

	private JMenuItem getJMenuItemSaveNight() {
		if (jMenuItemSaveNight == null) {
			jMenuItemSaveNight = new JMenuItem();
			jMenuItemSaveNight.setText("야간시간표 저장(N)");
			jMenuItemSaveNight.setMnemonic(KeyEvent.VK_N);
			jMenuItemSaveNight.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					saveScheduleImage(getNightTimeTableViewer());
				}
			});
		}
		return jMenuItemSaveNight;
	}

	/**
	 * Does nothing if the user cancels or the chooser reports an error.
	 */
	private void saveScheduleImage(JPanel panel) {
		if (getJFileChooser().showSaveDialog(ScheduleDialog.this) != JFileChooser.APPROVE_OPTION)
			return;
		// The image takes the panel's preferred size, not its on-screen size, so a panel that is
		// not showing can still be drawn.
		Dimension size = panel.getPreferredSize();
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_BGR);
		panel.paint(image.createGraphics());
		try {
			File file = getJFileChooser().getSelectedFile();
			// The check is case-sensitive, so "plan.PNG" becomes "plan.PNG.png".
			if (!file.getName().endsWith(".png"))
				file = new File(file.getAbsolutePath() + ".png");
			ImageIO.write(image, "png", file);
		} catch (IOException e) {
			// A failed write is printed and told to the user, and the dialog stays open.
			e.printStackTrace();
			JOptionPane.showMessageDialog(ScheduleDialog.this, "시간표 이미지를 저장하지 못했습니다.\n" + e.getMessage());
		}
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		tabrefresh();
	}
}
