// Stand-in for zcustomcalendar's OnNavigationButtonClickedListener (not served by any registry here): only the members this app calls.
package org.naishadhparmar.zcustomcalendar;

import java.util.Calendar;
import java.util.Map;

/** Told of a move to the previous (-1) or next (1) month; element 0 of the result maps each day to its description. */
public interface OnNavigationButtonClickedListener {
    Map<Integer, Object>[] onNavigationButtonClicked(int whichButton, Calendar newMonth);
}
