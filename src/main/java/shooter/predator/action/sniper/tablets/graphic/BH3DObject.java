/*
 * Loads a textured triangle mesh, either by parsing an OBJ text resource or by reading a packed
 * float resource, and can write the packed form to app storage. Loading ends in setTipud, which
 * keeps the arrays and copies them into direct buffers for OpenGL ES. draw binds the current
 * texture, sets blending from two flags and renders tippe vertices as triangles.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

// 3D objekt raw failist: Blenderi OBJ (v, vt, f kolmnurgad) või pakitud kuju
// (floatid: kõigi tippude x,y,z, siis kõigi tippude u,v)
public class BH3DObject {

	float[] tipud = new float[0];	// x,y,z tipu kohta
	float[] tekst = new float[0];	// u,v tipu kohta
	private FloatBuffer tipuPuhver;
	private FloatBuffer tekstiPuhver;
	private int tippe = 0;
	private int tekstuur = 0;
	private boolean bBlend = false;
	private boolean bLightBlend = false;

	/**
	 * Leaves the mesh empty; subclasses such as BHRuut fill it through setTipud.
	 */
	protected BH3DObject() {
	}

	// OBJ fail
	public BH3DObject(Context context, int rawId) {
		ArrayList<Float> v = new ArrayList<Float>();
		ArrayList<Float> vt = new ArrayList<Float>();
		ArrayList<Float> t = new ArrayList<Float>();
		ArrayList<Float> tt = new ArrayList<Float>();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(rawId)));
			String rida;
			while ((rida = in.readLine()) != null) {
				// Trimming and then splitting on runs of whitespace makes the first token the
				// record type; any other record type falls through unused.
				String[] osad = rida.trim().split("\\s+");
				if (osad[0].equals("v")) {
					for (int i = 1; i <= 3; i++) v.add(Float.parseFloat(osad[i]));
				} else if (osad[0].equals("vt")) {
					vt.add(Float.parseFloat(osad[1]));
					vt.add(1f - Float.parseFloat(osad[2])); // Blenderi v algab alt, pildi read ülevalt
				} else if (osad[0].equals("f")) {
					// Only the first three corners of each face are read, so faces must already be
					// triangles.
					for (int i = 1; i <= 3; i++) {
						String[] ix = osad[i].split("/"); // v/vt/vn
						// Turns a 1-based OBJ index into a flat array offset: vertex 2 gives a =
						// 3, and texture coordinate 2 gives b = 2.
						int a = (Integer.parseInt(ix[0]) - 1) * 3;
						int b = (Integer.parseInt(ix[1]) - 1) * 2;
						t.add(v.get(a)); t.add(v.get(a + 1)); t.add(v.get(a + 2));
						tt.add(vt.get(b)); tt.add(vt.get(b + 1));
					}
				}
			}
			in.close();
		} catch (IOException e) {
			// On a read error the mesh keeps whatever faces were collected before it.
			System.out.println("VIGA:" + e.getLocalizedMessage());
			e.printStackTrace();
		}
		float[] ft = new float[t.size()];
		for (int i = 0; i < ft.length; i++) ft[i] = t.get(i);
		float[] ftt = new float[tt.size()];
		for (int i = 0; i < ftt.length; i++) ftt[i] = tt.get(i);
		setTipud(ft, ftt);
	}

	// pakitud fail (sPakitud "foc." eristab seda OBJ lugemisest)
	public BH3DObject(Context context, String sPakitud, int rawId) {
		try {
			DataInputStream in = new DataInputStream(new BufferedInputStream(context.getResources().openRawResource(rawId)));
			// available() is used as the resource size here; each vertex takes 20 bytes, 12 for
			// x,y,z and 8 for u,v.
			int n = in.available() / 20; // tipu kohta 5 floati
			float[] t = new float[n * 3];
			float[] tt = new float[n * 2];
			// All positions come first and then all texture coordinates, as big-endian floats in
			// the order the writing constructor produces.
			for (int i = 0; i < t.length; i++) t[i] = in.readFloat();
			for (int i = 0; i < tt.length; i++) tt[i] = in.readFloat();
			in.close();
			setTipud(t, tt);
		} catch (IOException e) {
			System.out.println("VIGA:" + e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	// loeb OBJ faili ja kirjutab pakitud kuju failidesse: filesDir + kaust + "/" + nimi
	public BH3DObject(Context context, int rawId, String kaust, String nimi) {
		// Parses the OBJ first, so the data written out are the expanded per-corner arrays.
		this(context, rawId);
		try {
			// kaust is appended to the files directory path as it stands, so it must begin with a
			// separator.
			File dir = new File(context.getFilesDir() + kaust);
			dir.mkdirs();
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(dir, nimi))));
			for (float f : tipud) out.writeFloat(f);
			for (float f : tekst) out.writeFloat(f);
			out.close();
		} catch (IOException e) {
			System.out.println("VIGA:" + e.getLocalizedMessage());
			e.printStackTrace();
		}
	}

	protected void setTipud(float[] t, float[] tt) {
		tipud = t;
		tekst = tt;
		// The vertex count comes from the positions only: the 18 floats in BHRuut give 6 vertices,
		// which make two triangles.
		tippe = t.length / 3;
		tipuPuhver = puhver(t);
		tekstiPuhver = puhver(tt);
	}

	private static FloatBuffer puhver(float[] f) {
		// A direct buffer in native byte order with four bytes per float, as the GL pointer calls
		// expect; its position is reset so GL reads from the start.
		FloatBuffer b = ByteBuffer.allocateDirect(f.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		b.put(f);
		b.position(0);
		return b;
	}

	// bKordus: tekstuur kordub (GL_REPEAT), muidu serv venib (GL_CLAMP_TO_EDGE)
	public void loadTexture(GL10 gl, int drawableId, Context context, boolean bKordus) {
		int[] id = new int[1];
		gl.glGenTextures(1, id, 0);
		tekstuur = id[0];
		laeTekstuur(gl, tekstuur, drawableId, context, bKordus);
	}

	public void loadTexture(GL10 gl, int drawableId, Context context) {
		loadTexture(gl, drawableId, context, false);
	}

	// pilt drawable'ist GL tekstuuri id alla
	public static void laeTekstuur(GL10 gl, int id, int drawableId, Context context, boolean bKordus) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
		// Binding first makes the parameter and image calls that follow apply to texture id.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, id);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		float wrap = bKordus ? GL10.GL_REPEAT : GL10.GL_CLAMP_TO_EDGE;
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, wrap);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, wrap);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// The pixels are already uploaded to GL, so the bitmap's memory can be freed.
		bitmap.recycle();
	}

	public void setTexture(int t) {
		tekstuur = t;
	}

	public int getTexture() {
		return tekstuur;
	}

	public void setBlend(boolean b) {
		bBlend = b;
	}

	// läbipaistev objekt kiirgab: värvid liituvad taustale
	public void setLightBlend(boolean b) {
		bLightBlend = b;
	}

	public void draw(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, tekstuur);
		if (bBlend) {
			gl.glEnable(GL10.GL_BLEND);
			// Light blend adds the source scaled by alpha onto the background, while normal blend
			// mixes the two by alpha.
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, bLightBlend ? GL10.GL_ONE : GL10.GL_ONE_MINUS_SRC_ALPHA);
		} else {
			gl.glDisable(GL10.GL_BLEND);
		}
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, tipuPuhver);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, tekstiPuhver);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, tippe);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
