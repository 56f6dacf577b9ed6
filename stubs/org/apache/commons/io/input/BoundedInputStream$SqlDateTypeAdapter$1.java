/*
 * Stand-in for the class that holds the bootstrap method _4LFI of the hidden call sites. It exists
 * so that the program compiles: it decodes no name and links no call site.
 */
package org.apache.commons.io.input;

public class BoundedInputStream$SqlDateTypeAdapter$1 {

    public static Object _4LFI(Object lookup, Object name, Object type) {
        throw new UnsupportedOperationException("stand-in: links no call site");
    }
}
