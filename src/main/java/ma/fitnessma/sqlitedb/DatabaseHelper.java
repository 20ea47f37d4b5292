package ma.fitnessma.sqlitedb;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ma.fitnessma.models.Categorie;
import ma.fitnessma.models.Coach;
import ma.fitnessma.models.Cours;

/**
 * 
 * class {@link DatabaseHelper} gives access to the prefilled database shipped in the assets
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	// The Android's default system path of your application database.
	String DB_PATH = null;

	/**
	 * One name serves as the asset file read by copyDataBase and as the file opened by
	 * checkDataBase and openDataBase.
	 */
	private static String DB_NAME = "fitnessmaDB";

	private SQLiteDatabase myDataBase;

	private final Context myContext;

	private static final String TABLE_CATEGORIE = "Categorie";
	private static final String TABLE_COURS = "cours";
	private static final String TABLE_COACH = "coach";

	private static final String KEY_ID_CATEGORIE = "ID_Categorie";
	private static final String KEY_NOM_CATEGORIE = "Nom_Categorie";

	private static final String KEY_ID_COURS = "id_cours";
	private static final String KEY_NOM_COURS = "nom_cours";
	private static final String KEY_DESCRIPTION = "description";
	private static final String KEY_PLANNING = "planning";
	private static final String KEY_IMAGE_COURS = "image_cours";

	private static final String KEY_ID_COACH = "id_coach";
	private static final String KEY_NOM_COACH = "nom_coach";
	private static final String KEY_DESCRIPTION_COACH = "description";
	private static final String KEY_PHOTO_PROFIL = "photo_profil";
	private static final String KEY_PHOTO_FACE = "photo_face";

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	public DatabaseHelper(Context context) {

		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// The existence check, the copy and openDataBase all build their paths from this. It must
		// be the folder where the helper creates DB_NAME, so the copy overwrites that file.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {

		// The asset is copied only when no openable file exists, so a database already on the
		// device is never replaced.
		boolean dbExist = checkDataBase();

		if (dbExist) {
			// Do nothing - database already exist
		} else {

			// By calling this method an empty database will be created into
			// the default system path of your application so we are going to be
			// able to overwrite that database with our database.
			this.getReadableDatabase();
			// Closed before the copy, so no journal of the empty file is read over the copied one.
			this.close();

			// The getReadableDatabase call above creates the databases folder and an empty file,
			// so the FileOutputStream has a place to write.
			try {

				copyDataBase();

			} catch (IOException e) {

				// The IOException becomes an Error, which a plain catch (Exception) does not
				// intercept.
				throw new Error("Error copying database");

			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;
		String myPath = DB_PATH + DB_NAME;
		try {

			// Any failure to open, a missing file included, leaves checkDB null and counts as not
			// existing.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteCantOpenDatabaseException e) {

			// database file can't be opened yet.

		} catch (SQLiteException e) {

			// database doesn't exist yet.

		}

		if (checkDB != null) {

			checkDB.close();

		}

		// True only when the file opened read-only. That connection is closed before returning.
		return checkDB != null ? true : false;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks until read returns -1 at the end of the asset. A 5000-byte
		// asset takes four full reads and one of 904 bytes.
		while ((length = myInput.read(buffer)) > 0) {

			myOutput.write(buffer, 0, length);

		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Must run after createDataBase and before any query method. Those methods all use myDataBase
	 * and fail with a NullPointerException while it is null.
	 */
	public void openDataBase() throws SQLException {

		// Open the database
		String myPath = DB_PATH + DB_NAME;
		// The connection is read-only, so none of the helper methods below can write.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);

	}

	@Override
	public synchronized void close() {

		// The connection opened directly in openDataBase is separate from the helper's own, so
		// super.close alone would leave it open.
		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	/**
	 * Left empty because the schema comes from the copied asset.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * Nothing runs on upgrade. Because createDataBase skips existing files, a newer asset never
	 * replaces an installed one.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	// Add your public helper methods to access and get content from the
	// database.
	// You could return cursors by doing "return myDataBase.query(....)" so it'd
	// be easy
	// for you to create adapters for your views.

	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy) {

		return myDataBase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);

	}

	/**
	 * 
	 * All functions Of manipulation with DB
	 */

	// get all categories
	public List<Categorie> getAllCategories() {

		// select all query
		String selectQuery = "select * from " + TABLE_CATEGORIE;

		// This table and its id and name columns are spelled differently from the
		// DataBaseHandlerBack ones.
		Cursor cursor = myDataBase.rawQuery(selectQuery, null);
		List<Categorie> list = new ArrayList<Categorie>(); // toutes les
															// categories
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Categorie categorie = new Categorie();
				categorie.setId_categorie(Integer.parseInt(cursor.getString(0)));
				categorie.setNom_categorie(cursor.getString(1));
				list.add(categorie);
				cursor.moveToNext();
			}
		}
		cursor.close();

		return list;
	}

	// get all couses
	public List<Cours> getAllCours() {
		String selectQuery = "select * from Cours";

		Cursor cursor = myDataBase.rawQuery(selectQuery, null);
		List<Cours> coursList = new ArrayList<Cours>(); // tout les cours
		if (cursor.moveToFirst()) {
			do {
				Cours cours = new Cours();
				cours.setId_cours(Integer.parseInt(cursor.getString(0)));
				// This cours table has id_categorie at index 1, so every later column sits one
				// position further than in the local table.
				cours.setId_categorie(Integer.parseInt(cursor.getString(1)));
				cours.setNom_cours(cursor.getString(2));
				cours.setDescription(cursor.getString(3));
				cours.setPlaning(cursor.getString(4));
				cours.setImage_cours(cursor.getString(5));
				// Adding course to list
				coursList.add(cours);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return coursList;
	}

	// get categorie by id
	public Categorie getCategorieById(int categorieId) {
		// Returned with default fields when no row matches the id. The result is never null.
		Categorie categorie = new Categorie();

		// Select OPERATION ON id de la categorie
		String where = KEY_ID_CATEGORIE + "=" + categorieId;

		String selectQuery = "select * from " + TABLE_CATEGORIE + " where "
				+ where;

		Cursor cursor = myDataBase.rawQuery(selectQuery, null);

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				categorie.setId_categorie(Integer.parseInt(cursor.getString(0)));
				categorie.setNom_categorie(cursor.getString(1));
			}
			cursor.close();
		}

		return categorie;
	}

	//get all coach
	public List<Coach> getAllCoachs() {
		List<Coach> coachList = new ArrayList<Coach>();
		// Select All Query
		String selectQuery = "SELECT * FROM Coach ORDER BY " + KEY_ID_COACH + " ASC";

		Cursor cursor = myDataBase.rawQuery(selectQuery, null);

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
