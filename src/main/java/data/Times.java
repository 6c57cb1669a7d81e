package data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The lecture-time cell of the handbook, such as "월1-2(A13-101) 수3(A13-101)" for a day lecture
 * or "화야1-3(B21-201)" for a night one: per block a weekday, "야" for night, the first period,
 * "-" and the last period when it spans more than one, and the room in brackets.
 */
public class Times implements Iterable<Time>, Serializable {

	private static final long serialVersionUID = 1L;
	private static final String WEEKS = "월화수목금토";
	private static final Pattern BLOCK = Pattern
			.compile("([" + WEEKS + "])(야?)(\\d+)(?:-(\\d+))?(?:\\(([^)]*)\\))?");

	private String text;
	private DayNight dayNight = DayNight.DAY;
	private List<Time> times = new ArrayList<Time>();

	public Times(String text) {
		this.text = text;
		Matcher m = BLOCK.matcher(text);
		while (m.find()) {
			int start = Integer.parseInt(m.group(3));
			int end = m.group(4) == null ? start : Integer.parseInt(m.group(4));
			String location = m.group(5) == null ? "" : m.group(5);
			times.add(new Time(Week.values()[WEEKS.indexOf(m.group(1))], start, end - start + 1, location));
			// A lecture is wholly a night lecture when its blocks are marked "야".
			if (!m.group(2).isEmpty())
				dayNight = DayNight.NIGHT;
		}
	}

	public DayNight getDayAndNight() {
		return dayNight;
	}

	/**
	 * True when both are day or both night lectures and a block of one shares a weekday and a
	 * period with a block of the other.
	 */
	public boolean isOverlapped(Times other) {
		if (dayNight != other.dayNight)
			return false;
		for (Time time : times)
			for (Time otherTime : other.times)
				if (time.isOverlapped(otherTime))
					return true;
		return false;
	}

	@Override
	public Iterator<Time> iterator() {
		return times.iterator();
	}

	@Override
	public String toString() {
		return text;
	}
}
