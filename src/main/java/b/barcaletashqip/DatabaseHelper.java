/*
 * Copies a bundled SQLite database from the app's assets into the app's database folder, then
 * reads entries from it read-only. createDataBase must run before ReadFromDB, because opening
 * fails when no file is at that path. ReadFromDB opens and closes the shared myDataBase on every
 * call.
 */
package b.barcaletashqip;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper {
	static String DB_NAME = "barcaleta.db";
	Context myContext;
	SQLiteDatabase myDataBase;

	public DatabaseHelper(Context context) {
		myContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(DB_NAME);
		// An existing file is never replaced, so a changed asset is not copied again.
		if (dbFile.exists())
			return;
		InputStream input = myContext.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		while ((length = input.read(buffer)) > 0)
			output.write(buffer, 0, length);
		output.close();
		input.close();
	}

	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public String[] ReadFromDB(String id) {
		openDataBase();
		Cursor cursor = myDataBase.rawQuery("SELECT titulli, barcaleta FROM barcaleta WHERE _id = ?", new String[] { id });
		String[] rows = new String[cursor.getCount()];
		for (int i = 0; cursor.moveToNext(); i++)
			rows[i] = cursor.getString(0) + "--" + cursor.getString(1);
		cursor.close();
		myDataBase.close();
		return rows;
	}
}
