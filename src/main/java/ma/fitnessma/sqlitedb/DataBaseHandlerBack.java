/*
 * Builds a local SQLite database with three tables for courses, categories and coaches, stores
 * model objects in them and reads each table back as a list. Each add method opens a writable
 * connection, copies the object's getters into named columns, inserts one row and closes the
 * connection. Each getAll method selects every column and rebuilds objects by reading cursor
 * columns by position. The column order written in onCreate must therefore match the indexes used
 * in the getAll methods.
 */
package ma.fitnessma.sqlitedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import ma.fitnessma.models.Categorie;
import ma.fitnessma.models.Coach;
import ma.fitnessma.models.Cours;

/**
 * 
 * class {@link DataBaseHandlerBack} creates and fills the local tables of courses, categories and coachs
 */
public class DataBaseHandlerBack extends SQLiteOpenHelper {
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold
	 * version 1, which drops every table and its rows.
	 */
	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_NAME = "fitnessma";

	private static final String TABLE_CATEGORIE = "categories";
	private static final String TABLE_COURS = "cours";
	private static final String TABLE_COACH = "coach";

	private static final String KEY_ID_CATEGORIE = "id_categorie";
	private static final String KEY_NOM_CATEGORIE = "nom_caegorie";

	private static final String KEY_ID_COURS = "id_cours";
	private static final String KEY_NOM_COURS = "nom_cours";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_PLANNING = "planning";
	private static final String KEY_IMAGE_COURS = "image_cours";

	private static final String KEY_ID_COACH = "id_coach";
	private static final String KEY_NOM_COACH = "nom_coach";
	/**
	 * Shares its column name with KEY_DESCRIPTION, which works because the two columns live in
	 * different tables.
	 */
	private static final String KEY_DESCRIPTION_COACH = "description";
	private static final String KEY_PHOTO_PROFIL = "photo_profil";
	private static final String KEY_PHOTO_FACE = "photo_face";

	public DataBaseHandlerBack(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Columns run id, name, description, planning, image; getAllCours reads indexes 0 to 4 in
		// this same order.
		String CREATE_Cours_TABLE = "CREATE TABLE " + TABLE_COURS + "("
				+ KEY_ID_COURS + " INTEGER PRIMARY KEY," + KEY_NOM_COURS
				+ " TEXT," + KEY_DESCRIPTION + " TEXT," + KEY_PLANNING
				+ " TEXT," + KEY_IMAGE_COURS + " TEXT)";

		String CREATE_Categorie_TABLE = "CREATE TABLE " + TABLE_CATEGORIE + "("
				+ KEY_ID_CATEGORIE + " INTEGER PRIMARY KEY,"
				+ KEY_NOM_CATEGORIE + " TEXT)";
		
		// Columns run id, name, description, profile photo, face photo, matching indexes 0 to 4 in
		// getAllCoach.
		String CREATE_Coach_TABLE = "CREATE TABLE " + TABLE_COACH + "("
				+ KEY_ID_COACH + " INTEGER PRIMARY KEY,"
				+ KEY_NOM_COACH + " TEXT," + KEY_DESCRIPTION_COACH + " TEXT," +
				KEY_PHOTO_PROFIL + " TEXT," + KEY_PHOTO_FACE + " TEXT)";
		
		// Runs only when the database file does not exist yet, on the first call to
		// getWritableDatabase.
		db.execSQL(CREATE_Cours_TABLE);
		db.execSQL(CREATE_Categorie_TABLE);
		db.execSQL(CREATE_Coach_TABLE);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// IF EXISTS keeps the drop from failing on a missing table; stored rows are lost and
		// onCreate rebuilds empty tables.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_COURS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORIE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_COACH);
		// Create tables again
		onCreate(db);
	}

	/**
	 * 
	 * All functions Of menipulation with DB
	 */
	
	// add New Course
	public void addCours(Cours cours) {
		SQLiteDatabase db = this.getWritableDatabase();

		// No id is put, so the INTEGER PRIMARY KEY column receives a value generated by SQLite.
		ContentValues values = new ContentValues();
		values.put(KEY_NOM_COURS, cours.getNom_cours());
		values.put(KEY_DESCRIPTION, cours.getDescription());
		values.put(KEY_PLANNING, cours.getPlaning());
		values.put(KEY_IMAGE_COURS, cours.getImage_cours());

		// Inserting Row
		db.insert(TABLE_COURS, null, values);
		db.close(); // Closing database connection
	}

	// add new categorie
	public void addCategorie(Categorie categorie) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NOM_CATEGORIE, categorie.getNom_categorie());

		// Inserting Row
		db.insert(TABLE_CATEGORIE, null, values);
		db.close(); // Closing database connection
	}
	
	// add new Coach

	public void addCoach(Coach coach) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NOM_COACH, coach.getNom_coach());
		values.put(KEY_DESCRIPTION_COACH, coach.getDescription());
		values.put(KEY_PHOTO_PROFIL, coach.getPhoto_profil());
		values.put(KEY_PHOTO_FACE, coach.getPhoto_face());

		// Inserting Row
		db.insert(TABLE_COACH, null, values);
		db.close(); // Closing database connection
	}
	
	// get all courses
	public List<Cours> getAllCours() {
		List<Cours> coursList = new ArrayList<Cours>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_COURS;

		// A writable handle is requested although the method only reads; it opens or creates the
		// database the same way.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Cours cours = new Cours();
				// The id is read as text and parsed to int; when the table is empty, moveToFirst
				// returns false and an empty list is returned.
				cours.setId_cours(Integer.parseInt(cursor.getString(0)));
				cours.setNom_cours(cursor.getString(1));
				cours.setDescription(cursor.getString(2));
				cours.setPlaning(cursor.getString(3));
				cours.setImage_cours(cursor.getString(4));
				// Adding course to list
				coursList.add(cours);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return coursList;
	}

	// get all categories
	public List<Categorie> getAllCategorie() {
		List<Categorie> categorieList = new ArrayList<Categorie>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_CATEGORIE;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Categorie categorie = new Categorie();
				// Index 1 is the name, since this table has only id and name columns.
				categorie.setId_categorie(Integer.parseInt(cursor.getString(0)));
				categorie.setNom_categorie(cursor.getString(1));
				// Adding categorie to list
				categorieList.add(categorie);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return categorieList;
	}

	// get all coachs 
	public List<Coach> getAllCoach() {
		// Unlike getAllCours and getAllCategorie, this query sorts rows by id ascending, so the
		// list order does not depend on how SQLite returns rows.
		List<Coach> coachList = new ArrayList<Coach>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_COACH
				+ " ORDER BY " + KEY_ID_COACH + " ASC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Coach coach = new Coach();
				coach.setId_coach(Integer.parseInt(cursor.getString(0)));
				coach.setNom_coach(cursor.getString(1));
				coach.setDescription(cursor.getString(2));
				coach.setPhoto_profil(cursor.getString(3));
				coach.setPhoto_face(cursor.getString(4));
				// Adding coach to list
				coachList.add(coach);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return coachList;
	}
	
}
