/*
 * Eight value kinds; UNDEFINED is first, so its ordinal is 0.
 */
package value.types;

public enum ValueType
{
	UNDEFINED,
	STRING,
	INTEGER,
	LONG,
	BOOLEAN,
	DOUBLE,
	ARRAY,
	OBJECT;
}
