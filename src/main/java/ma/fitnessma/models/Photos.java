package ma.fitnessma.models;

/**
 * A photo listed by the web service.
 */
public class Photos {
	String id;
	String titre;
	String url;

	public Photos(String id, String titre, String url) {
		this.id = id;
		this.titre = titre;
		this.url = url;
	}
	public String getUrl() {
		return url;
	}
}
