/*
 * Three trigger kinds; UNKNOWN is declared first, so its ordinal is 0.
 */
package value.types;

public enum TriggerType
{
	UNKNOWN,
	POLL,
	EVENT;
}
