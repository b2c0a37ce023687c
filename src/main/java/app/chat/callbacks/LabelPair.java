/*
 * Mutable holder for a name string and a value string, with a getter for the value.
 */
package app.chat.callbacks;

public class LabelPair
{
    public String name;
    public String value;

    public LabelPair(String name, String unit, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
