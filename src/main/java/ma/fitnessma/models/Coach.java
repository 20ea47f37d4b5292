/*
 * Plain data holder for one coach row, filled through its setters and read back through its
 * getters.
 */
package ma.fitnessma.models;

/**
 * A coach of the club, as read from the Coach table.
 */
public class Coach {
	/**
	 * id_coach has a setter but no getter, so outside this package the id can be stored but not
	 * read back.
	 */
	int id_coach;
	String nom_coach;
	String description;
	String photo_profil;
	String photo_face;

	public void setId_coach(int id_coach) {
		this.id_coach = id_coach;
	}
	public String getNom_coach() {
		return nom_coach;
	}
	public void setNom_coach(String nom_coach) {
		this.nom_coach = nom_coach;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPhoto_profil() {
		return photo_profil;
	}
	public void setPhoto_profil(String photo_profil) {
		this.photo_profil = photo_profil;
	}
	public String getPhoto_face() {
		return photo_face;
	}
	public void setPhoto_face(String photo_face) {
		this.photo_face = photo_face;
	}
}
