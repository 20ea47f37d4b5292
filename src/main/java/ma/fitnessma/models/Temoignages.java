package ma.fitnessma.models;

/**
 * A testimonial video listed by the web service.
 */
public class Temoignages {
	String id;
	String image;
	String titre;
	String url;

	public Temoignages(String id, String image, String titre, String url) {
		this.id = id;
		this.image = image;
		this.titre = titre;
		this.url = url;
	}
}
