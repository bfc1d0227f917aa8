/*
 * Declares one static int constant, DEFAULT_FLAGS, initialized to zero.
 */
package unnamed;

public abstract class ProtocolConstants extends p40
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
    }
}
