package data;

/**
 * A lecture is held wholly in the day or wholly at night.
 */
public enum DayNight {
	DAY, NIGHT
}
