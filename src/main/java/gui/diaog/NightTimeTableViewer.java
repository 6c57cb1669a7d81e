/*
 * Draws a weekly timetable made of three parts: a row of six column headers across the top, nine
 * numbered period labels down the left, and a striped centre grid where each lecture time becomes
 * a coloured text cell. The outer panel only arranges these parts. setDatas passes the list to the
 * nested NightSchedulePanel, which clears its old cells, drops entries whose Times belong to a
 * different DayNight, and places one TimePanel per Time by weekday column and starting period. The
 * centre grid's fixed 110-pixel columns and 54-pixel rows match the sizes of the header and period
 * labels, so the three parts line up.
 */
package gui.diaog;

import data.DayNight;
import data.SimpleTimeData;
import data.Time;
import data.Times;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * 야간수업표를 출력하는 위젯
 *
 */

public class NightTimeTableViewer extends JPanel{

	private static final long serialVersionUID = 1L;
	private JPanel jPanelWeek = null;
   private JPanel jPanelPeriod = null;
	/**
	 * Holds the lecture cells and is built with this viewer's dayNight, which is why it must not
	 * be created before that field is set.
	 */
	private NightSchedulePanel jpnCenter = null;
	/**
	 * Selects which entries setDatas shows; it is fixed for the viewer's lifetime.
	 */
	private final DayNight dayNight;

	/**
	 * This is the default constructor
	 */
	public NightTimeTableViewer() {
		// Without an argument the viewer shows night lectures; subclasses choose another DayNight
		// through the protected constructor.
		this(DayNight.NIGHT);
	}

	/**
	 * The grid shows only the lectures of the given DayNight.
	 */
	protected NightTimeTableViewer(DayNight dayNight) {
		super();
		// Assigned before initialize(), because initialize() calls getJpnCenter(), which passes
		// this value to the NightSchedulePanel it creates.
		this.dayNight = dayNight;
		initialize();
	}

	/**
	 * 야간 수업 과목들을 시간표에 표시한다
	 */
	public void setDatas(List<SimpleTimeData> datas) {
		// Only entries of this viewer's DayNight appear, and each call replaces what was shown before.
		// datas must not be null.
		getJpnCenter().setDatas(datas);
	}

	
	/**
	 * This method initializes this
	 */
	private void initialize() {
      // The viewer is a 2x2 grid: period labels at (0,1), weekday headers at (1,0) and the lecture
      // grid at (1,1); cell (0,0) stays empty as the corner.
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.gridx = 1;
      gridBagConstraints3.weightx = 6.0;
      // fill NONE keeps each part at its preferred size, so the headers and period labels never
      // stretch away from the 110x54 cells they label.
      gridBagConstraints3.fill = GridBagConstraints.NONE;
      // Row weights come out 1 for the header row and 18 for the grid row, and column weights 1
      // and 6, so most extra space goes to the grid's row and column rather than to the headers.
      gridBagConstraints3.weighty = 18.0;
      gridBagConstraints3.ipadx = 0;
      gridBagConstraints3.ipady = 0;
      // The anchors NORTHEAST, SOUTHWEST and NORTHWEST pull all three parts toward their shared
      // corner, so the headers sit directly above the grid and the period labels directly beside
      // it when the panel is larger than needed.
      gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints3.gridy = 1;
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.gridx = 1;
      gridBagConstraints2.gridwidth = 1;
      gridBagConstraints2.weightx = 6.0;
      gridBagConstraints2.fill = GridBagConstraints.NONE;
      gridBagConstraints2.weighty = 1.0;
      gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
      gridBagConstraints2.anchor = GridBagConstraints.SOUTHWEST;
      gridBagConstraints2.gridy = 0;
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 18.0;
      gridBagConstraints1.fill = GridBagConstraints.NONE;
      gridBagConstraints1.anchor = GridBagConstraints.NORTHEAST;
      gridBagConstraints1.gridy = 1;
      // The layout is installed before the add calls because GridBagLayout records each
      // component's constraints at add time.
      this.setLayout(new GridBagLayout());
      this.add(getJPanelPeriod(), gridBagConstraints1);
      this.add(getJPanelWeek(), gridBagConstraints2);
      this.add(getJpnCenter(), gridBagConstraints3);
	}

	/**
	 * This method initializes jPanelWeek	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelWeek() {
		if (jPanelWeek == null) {
			// Six headers are laid left to right in row 0, columns 0 to 5, one for each column of
			// the lecture grid; each label is 110 pixels wide, like a grid column.
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			gridBagConstraints8.gridx = 5;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.BOTH;
			gridBagConstraints7.gridx = 4;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.gridx = 3;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridwidth = 1;
			gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			JLabel jLabel5;
			{
				jLabel5 = new JLabel();
				jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
				jLabel5.setText("\ufffd\ub117");
				jLabel5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabel5.setPreferredSize(new Dimension(110, 35));
				jLabel5.setHorizontalTextPosition(SwingConstants.CENTER);
			}
			JLabel jLabel4;
			{
				jLabel4 = new JLabel();
				jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
				jLabel4.setText("\u6e72\ufffd");
				jLabel4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabel4.setPreferredSize(new Dimension(110, 35));
				jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
			}
			JLabel jLabel3;
			{
				jLabel3 = new JLabel();
				jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
				jLabel3.setText("\uf9cf\ufffd");
				jLabel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabel3.setPreferredSize(new Dimension(110, 35));
				jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
			}
			JLabel jLabel2;
			{
				jLabel2 = new JLabel();
				jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
				jLabel2.setText("\ufffd\ub2d4");
				jLabel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabel2.setPreferredSize(new Dimension(110, 35));
				jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
			}
			JLabel jLabel1;
			{
				jLabel1 = new JLabel();
				jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
				jLabel1.setText("\ufffd\uc195");
				jLabel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabel1.setPreferredSize(new Dimension(110, 35));
				jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
			}
			JLabel jLabel;
			{
				jLabel = new JLabel();
				jLabel.setText("\ufffd\uc361");
				jLabel.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabel.setPreferredSize(new Dimension(110, 35));
				jLabel.setHorizontalAlignment(SwingConstants.CENTER);
			}
			jPanelWeek = new JPanel();
			jPanelWeek.setLayout(new GridBagLayout());
			// jLabel goes to column 0 and jLabel1 to jLabel5 to columns 1 to 5. setDatas places
			// cells in column time.getWeek().ordinal(), so this header order must follow that
			// ordinal order.
			jPanelWeek.add(jLabel, gridBagConstraints);
			jPanelWeek.add(jLabel1, gridBagConstraints4);
			jPanelWeek.add(jLabel2, gridBagConstraints5);
			jPanelWeek.add(jLabel3, gridBagConstraints6);
			jPanelWeek.add(jLabel4, gridBagConstraints7);
			jPanelWeek.add(jLabel5, gridBagConstraints8);
		}
		return jPanelWeek;
	}

	/**
	 * This method initializes jPanelPeriod	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelPeriod() {
		if (jPanelPeriod == null) {
			// Nine period labels are stacked in column 0 at gridy 0, 2, ..., 16, each with
			// gridheight 2; no component starts in the odd rows, so each label simply fills the
			// next 54-pixel slot.
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.fill = GridBagConstraints.BOTH;
			gridBagConstraints19.gridheight = 2;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.gridy = 16;
			gridBagConstraints19.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.fill = GridBagConstraints.BOTH;
			gridBagConstraints18.gridheight = 2;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.gridy = 14;
			gridBagConstraints18.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.BOTH;
			gridBagConstraints17.gridheight = 2;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.gridy = 12;
			gridBagConstraints17.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.fill = GridBagConstraints.BOTH;
			gridBagConstraints16.gridheight = 2;
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.gridy = 10;
			gridBagConstraints16.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.fill = GridBagConstraints.BOTH;
			gridBagConstraints15.gridheight = 2;
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 8;
			gridBagConstraints15.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.BOTH;
			gridBagConstraints14.gridheight = 2;
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 6;
			gridBagConstraints14.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.fill = GridBagConstraints.BOTH;
			gridBagConstraints13.gridheight = 2;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 4;
			gridBagConstraints13.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			gridBagConstraints12.gridheight = 2;
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.insets = new Insets(0, 0, 0, 0);
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.gridheight = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.insets = new Insets(0, 0, 0, 0);
			JLabel jLabelT9;
			{
				jLabelT9 = new JLabel();
				jLabelT9.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT9.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT9.setText("9");
				// Each label is 54 pixels high, the same as each of the centre grid's nine
				// rowHeights, so label n lines up with period n, which is row n-1 of the lecture
				// grid.
				jLabelT9.setPreferredSize(new Dimension(110, 54));
				jLabelT9.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT8;
			{
				jLabelT8 = new JLabel();
				jLabelT8.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT8.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT8.setText("8");
				jLabelT8.setPreferredSize(new Dimension(110, 54));
				jLabelT8.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT7;
			{
				jLabelT7 = new JLabel();
				jLabelT7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT7.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT7.setText("7");
				jLabelT7.setPreferredSize(new Dimension(110, 54));
				jLabelT7.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT6;
			{
				jLabelT6 = new JLabel();
				jLabelT6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT6.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT6.setText("6");
				jLabelT6.setPreferredSize(new Dimension(110, 54));
				jLabelT6.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT5;
			{
				jLabelT5 = new JLabel();
				jLabelT5.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT5.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT5.setText("5");
				jLabelT5.setPreferredSize(new Dimension(110, 54));
				jLabelT5.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT4;
			{
				jLabelT4 = new JLabel();
				jLabelT4.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT4.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT4.setText("4");
				jLabelT4.setPreferredSize(new Dimension(110, 54));
				jLabelT4.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT3;
			{
				jLabelT3 = new JLabel();
				jLabelT3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT3.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT3.setText("3");
				jLabelT3.setPreferredSize(new Dimension(110, 54));
				jLabelT3.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT2;
			{
				jLabelT2 = new JLabel();
				jLabelT2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT2.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT2.setText("2");
				jLabelT2.setPreferredSize(new Dimension(110, 54));
				jLabelT2.setHorizontalAlignment(SwingConstants.CENTER);
			}
			JLabel jLabelT1;
			{
				jLabelT1 = new JLabel();
				jLabelT1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				jLabelT1.setHorizontalTextPosition(SwingConstants.CENTER);
				jLabelT1.setText("1");
				jLabelT1.setPreferredSize(new Dimension(110, 54));
				jLabelT1.setHorizontalAlignment(SwingConstants.CENTER);
			}
			jPanelPeriod = new JPanel();
			jPanelPeriod.setLayout(new GridBagLayout());
			jPanelPeriod.add(jLabelT1, gridBagConstraints11);
			jPanelPeriod.add(jLabelT2, gridBagConstraints12);
			jPanelPeriod.add(jLabelT3, gridBagConstraints13);
			jPanelPeriod.add(jLabelT4, gridBagConstraints14);
			jPanelPeriod.add(jLabelT5, gridBagConstraints15);
			jPanelPeriod.add(jLabelT6, gridBagConstraints16);
			jPanelPeriod.add(jLabelT7, gridBagConstraints17);
			jPanelPeriod.add(jLabelT8, gridBagConstraints18);
			jPanelPeriod.add(jLabelT9, gridBagConstraints19);
		}
		return jPanelPeriod;
	}

	/**
	 * This method initializes jpnCenter	
	 * 	
	 * @return NightSchedulePanel	
	 */
	private NightSchedulePanel getJpnCenter() {
		// Created on the first call, which comes from initialize(); every later setDatas goes to
		// this same instance.
		if (jpnCenter == null) {
			jpnCenter = new NightSchedulePanel(dayNight);
		}
		return jpnCenter;
	}
	
	/**
	 * Stand-alone launch that shows an empty night viewer in a packed frame; closing the frame
	 * exits the JVM.
	 */
	public static void main(String[]args){
		JFrame f=new JFrame("test");
		f.add(new NightTimeTableViewer());
		
		f.pack();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setVisible(true);
	}

	/**
	 * Lecture grid of six columns by nine rows. The TimePanel cells that setDatas places there sit
	 * over alternating row stripes, and paint draws column separator lines over them.
	 */
	static class NightSchedulePanel extends JPanel{
		private static final long serialVersionUID=1L;
		
		/**
		 * In paint, odd colours the rows with index 0, 2, 4, 6 and 8, and even colours rows 1, 3,
		 * 5 and 7.
		 */
		private final Color odd=new Color(255,255,255);
		private final Color even=new Color(225,225,225);
		/**
		 * One layout instance is kept for the panel's lifetime; its fixed column and row sizes
		 * define the grid that every setDatas call fills.
		 */
		private final GridBagLayout layout;
		private final DayNight dayNight;
		public NightSchedulePanel(DayNight dayNight){
			super();
			this.dayNight=dayNight;
			layout=new GridBagLayout();
			// Six equal-weight 110-pixel columns and nine equal-weight 54-pixel rows; 6x110=660
			// and 9x54=486 give the preferred size set below, so at that size every column and row
			// keeps its base size.
			layout.columnWeights=new double[]{1,1,1,1,1,1};
			layout.columnWidths=new int[]{110,110,110,110,110,110};
			layout.rowHeights=new int[]{54,54,54,54,54,54,54,54,54};
			layout.rowWeights=new double[]{1,1,1,1,1,1,1,1,1};
			this.setLayout(layout);
			this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			this.setPreferredSize(new Dimension(660,486));
		}
		
		/**
		 * Replaces the default paint order: stripes first as the background, then the child cells,
		 * then separator lines drawn over the cells, and the border last so it stays on top.
		 */
		@Override
		public void paint(Graphics g) {
			g.setColor(odd);
			// Stripe i starts at y=54*i and is 53 pixels high, leaving a one-pixel gap between
			// rows; for example, i=2 covers y 108 to 160.
			for(int i=0;i<10;i+=2)
				g.fillRect(1, 54*i, getWidth()-4,53);
			g.setColor(even);
			for(int i=1;i<10;i+=2)
				g.fillRect(1, 54*i, getWidth()-4,53);
			g.setColor(Color.GRAY);
			paintChildren(g);
			// i=1..5 draws lines at x=109, 219, 329, 439 and 549, the five boundaries between six
			// 110-pixel columns; they come after paintChildren so they show over any cell.
			for(int i=1;i<6;i++)
				g.drawLine(i*110-1, 0, i*110-1, getHeight());
			
			paintBorder(g);
		}
		
		 Random rand=new Random();
		 
		public void setDatas(List<SimpleTimeData>datas){
			
			this.removeAll();
			// The same layout object is installed again, so its preset six columns and nine rows
			// stay in force for the new cells.
			this.setLayout(layout);
			
			for(SimpleTimeData data:datas){
				Times times=data.getTimes();
				
				// Entries of the other DayNight are skipped, together with all of their times.
				if(times.getDayAndNight()!=dayNight)
					continue;
				
				// Each Time of a kept entry gets its own cell, so a lecture that meets on several
				// days appears once per Time, all in the entry's colour.
				for(Time time:times){
					GridBagConstraints constraints=new GridBagConstraints();
					// The grid defines columns 0 to 5, so a week's ordinal is expected in that
					// range; ordinal 0 maps to the first column.
					constraints.gridx=time.getWeek().ordinal();
					constraints.gridheight=time.getInteval();
					constraints.fill=GridBagConstraints.BOTH;
					// Period numbers start at 1: periodStart 3 with inteval 2 gives gridy 2 and
					// gridheight 2, covering rows 2 and 3, which are periods 3 and 4.
					constraints.gridy=time.getPeriodStart()-1;
					constraints.insets=new Insets(0, 0, 0, 0);
					this.add(new TimePanel(data,time), constraints);
				}
			}
			// A viewer already on screen lays out and shows the new cells at once.
			revalidate();
			repaint();
		}
		
	    /**
	     * Read-only, word-wrapped text cell showing the lecture name and number, plus the location
	     * when the time spans more than one period.
	     */
	    static class TimePanel extends JTextArea{
	    	private static final long serialVersionUID = 1L;
	    	public TimePanel(SimpleTimeData data,Time time){
	    		Color color=data.getColor();
				this.append(data.getLecturName()+"\n");//교과목명
				this.append(data.getLecturNumber()+"\n");//강좌번호
				if(time.getInteval()>1)
					this.append(time.getLocation());//장소/강의실
				
				this.setEditable(false);
				// Selection and background share the entry's colour, and selected and normal text
				// are both black, so selecting text does not change the cell's look.
				this.setSelectionColor(color);
				this.setSelectedTextColor(Color.BLACK);
				this.setBackground(color);
				this.setForeground(Color.BLACK);
				// The size bounds scale at 27 pixels per period (inteval 2 gives 110x54); fill
				// BOTH in setDatas still stretches the cell over all the rows it spans.
				this.setMaximumSize(new Dimension(110,time.getInteval()*27));
				this.setMinimumSize(new Dimension(110,time.getInteval()*27));
				this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				this.setLineWrap(true);
			}
	    }
	}
}
