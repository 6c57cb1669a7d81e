/*
 * Checks that Times splits a time cell into weekday blocks and marks night lectures from "야". It
 * also checks that isOverlapped answers the same both ways and is true only for a shared period on
 * one weekday and the same day-or-night time.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TimesTest {

	/**
	 * Shows each block as weekday, first period, "+", period count and room, so "월1-2(A13-101)"
	 * reads "MON 1+2 A13-101".
	 */
	private static String blocks(Times times) {
		List<String> blocks = new ArrayList<String>();
		for (Time time : times)
			blocks.add(time.getWeek() + " " + time.getPeriodStart() + "+" + time.getInteval() + " " + time.getLocation());
		return times.getDayAndNight() + " " + blocks;
	}

	@Test
	public void textGivesOneBlockPerWeekdayAndItselfBack() {
		Times times = new Times("월1-2(A13-101) 수3(A13-101)");
		assertEquals("DAY [MON 1+2 A13-101, WED 3+1 A13-101]", blocks(times));
		assertEquals("월1-2(A13-101) 수3(A13-101)", times.toString());
		// "토야9" has no dash and no brackets, so it spans one period and its room is empty, leaving
		// a space before "]".
		assertEquals("NIGHT [TUE 1+3 B21-201, SAT 9+1 ]", blocks(new Times("화야1-3(B21-201) 토야9")));
		assertEquals("DAY []", blocks(new Times("")));
	}

	private static boolean clash(String a, String b) {
		boolean clash = new Times(a).isOverlapped(new Times(b));
		assertEquals(clash, new Times(b).isOverlapped(new Times(a)));
		return clash;
	}

	@Test
	public void lecturesClashOnlyOnACommonPeriodOfTheSameWeekdayAndTime() {
		assertTrue(clash("월1-2 수3", "월2-3"));
		assertTrue(clash("목1-4", "목3"));
		assertTrue(clash("월야1-3", "월야3-4"));
		// 월1-2 ends before period 3, since 3 < 1 + 2 is false.
		assertFalse(clash("월1-2", "월3"));
		assertFalse(clash("월1-2", "화1-2"));
		assertFalse(clash("월1-2", "월야1-2"));
		assertFalse(clash("", "월1-9"));
	}
}
