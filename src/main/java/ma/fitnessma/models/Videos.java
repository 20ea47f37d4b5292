package ma.fitnessma.models;

/**
 * A video listed by the web service: its thumbnail, title and address.
 */
public class Videos {
	String id;
	String image;
	String titre;
	String url;

	public Videos(String id, String image, String titre, String url) {
		this.id = id;
		this.image = image;
		this.titre = titre;
		this.url = url;
	}
	public String getImage() {
		return image;
	}
	public String getTitre() {
		return titre;
	}
	public String getUrl() {
		return url;
	}
}
