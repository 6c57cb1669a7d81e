package gui.diaog;

import data.DayNight;
import data.SimpleTimeData;

import java.util.List;

/**
 * 주간수업표를 출력하는 위젯: the night table's grid, showing the day lectures.
 */
public class DayTimeTableViewer extends NightTimeTableViewer {

	private static final long serialVersionUID = 1L;

	public DayTimeTableViewer(List<SimpleTimeData> datas) {
		super(DayNight.DAY);
		setDatas(datas);
	}
}
