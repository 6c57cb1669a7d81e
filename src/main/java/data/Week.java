package data;

/**
 * Weekdays in the order of the timetable's columns, Monday first.
 */
public enum Week {
	MON, TUE, WED, THU, FRI, SAT
}
