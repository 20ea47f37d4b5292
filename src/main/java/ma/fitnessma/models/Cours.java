/*
 * Plain data holder for one course row, set field by field and read back through its getters.
 */
package ma.fitnessma.models;

/**
 * A course of the club, as read from the Cours table.
 */
public class Cours {
	/**
	 * id_cours can be set but has no getter.
	 */
	int id_cours;
	int id_categorie;
	String nom_cours;
	String description;
	/**
	 * The field and its accessors are spelled planing with one n, and the local table test calls
	 * setPlaning and getPlaning by that name.
	 */
	String planing;
	String image_cours;

	public void setId_cours(int id_cours) {
		this.id_cours = id_cours;
	}
	public int getId_categorie() {
		return id_categorie;
	}
	public void setId_categorie(int id_categorie) {
		this.id_categorie = id_categorie;
	}
	public String getNom_cours() {
		return nom_cours;
	}
	public void setNom_cours(String nom_cours) {
		this.nom_cours = nom_cours;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPlaning() {
		return planing;
	}
	public void setPlaning(String planing) {
		this.planing = planing;
	}
	public String getImage_cours() {
		return image_cours;
	}
	public void setImage_cours(String image_cours) {
		this.image_cours = image_cours;
	}
}
