package ma.fitnessma.models;

/**
 * A course category, as read from the Categorie table.
 */
public class Categorie {
	int id_categorie;
	String nom_categorie;

	public void setId_categorie(int id_categorie) {
		this.id_categorie = id_categorie;
	}
	public String getNom_categorie() {
		return nom_categorie;
	}
	public void setNom_categorie(String nom_categorie) {
		this.nom_categorie = nom_categorie;
	}
}
