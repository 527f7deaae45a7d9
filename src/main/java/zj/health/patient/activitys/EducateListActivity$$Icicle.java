/*
 * Saves and restores EducateListActivity's deptId and deptName in a Bundle, under keys prefixed
 * with this class's full name. Restoring from a null bundle does nothing, and a missing id key
 * reads back as 0 through Bundle.getInt.
 */
package zj.health.patient.activitys;

final class EducateListActivity$$Icicle {
  private EducateListActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.EducateListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.EducateListActivity target, android.os.Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.deptId);
    outState.putString(BASE_KEY + "deptName", target.deptName);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.EducateListActivity target, android.os.Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.deptId = savedInstanceState.getInt(BASE_KEY + "id");
    target.deptName = savedInstanceState.getString(BASE_KEY + "deptName");
  }
}
