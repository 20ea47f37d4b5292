/*
 * Holds three constant endpoint strings, each pointing at a PHP listing script on the same backend
 * host.
 */
package ma.fitnessma.webservice;

public class Urls {
    public static final String temoignage = "http://app-backend.example/webservice/get_all_temoignage.php";
    public static final String videos = "http://app-backend.example/webservice/get_all_videos.php";
    public static final String photos = "http://app-backend.example/webservice/get_all_photos.php";
}
