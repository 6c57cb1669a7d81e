package data;

import java.io.Serializable;

/**
 * One block of a lecture: a weekday, the first period (from 1), how many periods it spans and
 * the room.
 */
public class Time implements Serializable {

	private static final long serialVersionUID = 1L;
	private Week week;
	private int periodStart;
	private int inteval;
	private String location;

	public Time(Week week, int periodStart, int inteval, String location) {
		this.week = week;
		this.periodStart = periodStart;
		this.inteval = inteval;
		this.location = location;
	}

	public Week getWeek() {
		return week;
	}

	public int getPeriodStart() {
		return periodStart;
	}

	public int getInteval() {
		return inteval;
	}

	public String getLocation() {
		return location;
	}

	/**
	 * True when both blocks fall on the same weekday with at least one period in common.
	 */
	public boolean isOverlapped(Time time) {
		return week == time.week && periodStart < time.periodStart + time.inteval
				&& time.periodStart < periodStart + inteval;
	}
}
