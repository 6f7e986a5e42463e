// Stand-in for zcustomcalendar's Property (not served by any registry here): only the members this app calls.
package org.naishadhparmar.zcustomcalendar;

/** How a day looks: the layout a day cell is inflated from and the TextView in it for the day number. */
public class Property {
    public int layoutResource;
    public int dateTextViewResource;
}
