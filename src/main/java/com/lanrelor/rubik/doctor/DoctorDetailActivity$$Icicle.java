/*
 * Copies DoctorDetailActivity's class id, class name, clinic name and skill text into a Bundle and
 * back. Every key is prefixed with BASE_KEY so these entries stay apart from other Bundle entries.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

final class DoctorDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorDetailActivity$$Icicle.";

  private DoctorDetailActivity$$Icicle() {
    // This class is not publicly instantiable.
  }

  /**
   * The key suffixes here must match those read in restoreInstanceState.
   */
  public static void saveInstanceState(DoctorDetailActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", object.classId);
    bundle.putString(BASE_KEY + "class_name", object.className);
    bundle.putString(BASE_KEY + "clinicName", object.clinicName);
    bundle.putString(BASE_KEY + "especial_skill", object.especialSkill);
  }

  /**
   * A null bundle leaves the fields untouched. A missing key yields 0 for the id and null for the
   * strings.
   */
  public static void restoreInstanceState(DoctorDetailActivity object, Bundle bundle) {
    if (bundle == null) {
      return;
    }
    object.classId = bundle.getLong(BASE_KEY + "class_id");
    object.className = bundle.getString(BASE_KEY + "class_name");
    object.clinicName = bundle.getString(BASE_KEY + "clinicName");
    object.especialSkill = bundle.getString(BASE_KEY + "especial_skill");
  }
}
