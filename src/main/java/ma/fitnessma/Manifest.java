/*
 * Declares two custom permission names as string constants inside a nested permission class.
 */
package ma.fitnessma;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.google.android.gcm.demo.app.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="ma.fitnessma.fragments.permission.MAPS_RECEIVE";
    }
}
