/*
 * Lets a host activity receive toolbar menu clicks forwarded by staff fragments.
 */
package com.solvemex.oaodza.ui.staff;

public interface IStaffListaner {
   void onMenuClick();
}
