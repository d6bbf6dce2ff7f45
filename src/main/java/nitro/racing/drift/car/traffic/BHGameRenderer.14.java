package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer 
{
	private void drawNupustik(GL10 gl)// joystick
	{
		gl.glPushMatrix();
		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0f);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		BHEngine.joystickLeft.draw(gl,0);// Vasakpoolne pilt 
	
		gl.glLoadIdentity();
		gl.glTranslatef(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0f);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		BHEngine.joystickRight.draw(gl,0);// Parempoolne
	
		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 0f);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1.0f);
		if (BHEngine.Nupp_FIRE_Blokeeritud) {
			BHEngine.joystickFire.draw(gl, 1);
		}
		else {
			if(BHEngine.LEVEL>2)BHEngine.joystickFire.draw(gl, 2);
			else
			BHEngine.joystickFire.draw(gl, 0);
		}

		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickVaheta_dXCalculated, -BHEngine.JoystickVaheta_dY, 0f);
		gl.glScalef(BHEngine.nScalerVNX, BHEngine.nScalerVNY, 1.0f);

		if (BHEngine.Nupp_Vaheta_Blokeeritud) {
			BHEngine.vahetarelv.draw(gl, 1);
		}
		else {
			BHEngine.vahetarelv.draw(gl, 0);
		}

		if (BHEngine.bNuppKopter) {
			gl.glLoadIdentity();
			gl.glTranslatef(BHEngine.JoystickKopter_dX, -BHEngine.JoystickFire_dY, 0f);
			gl.glScalef(BHEngine.nScalerVNXK, BHEngine.nScalerVNYK, 1.0f);
			BHEngine.joystickKopter.draw(gl, 0);
		}

	    // crosshair only for the pistol and the Uzi
		if (BHEngine.mangija.AktiivneRelv == (RelvadEnum.Pyss.getValue()) || BHEngine.mangija.AktiivneRelv == RelvadEnum.Uzi.getValue()) BHEngine.sihik_sees = true; else BHEngine.sihik_sees=false;
		if(BHEngine.ALG_JOOKSEB) BHEngine.sihik_sees=false;
		if(BHEngine.sihik_sees){
			gl.glLoadIdentity();
			gl.glScalef(BHEngine.nScaler/2f, BHEngine.nScaler/2f, 1.0f);
			BHEngine.sihik.draw(gl,0);

		}
		gl.glPopMatrix();
	}
	
	private boolean inBounds(float x, float z)
	{
		boolean bRet =false;
		if(x>BHEngine.CORRIDOR_PORAND_x1 && x<BHEngine.CORRIDOR_PORAND_x2) if(z>BHEngine.CORRIDOR_PORAND_z1 && z<BHEngine.CORRIDOR_PORAND_z2) bRet=true;
	return bRet;
	}
	private boolean isXPinu()
	{
		boolean bRet=false;
		if(BHEngine.xtouchCounter>0) bRet=true;
		return bRet;
	}
	private boolean isYPinu()
	{
		boolean bRet=false;
		if(BHEngine.ytouchCounter>0) bRet=true;
		return bRet;
	}
	private float getXFromPinu()
	{
		float fRet=0f;
		if(BHEngine.xTouchi<BHEngine.xtouchCounter-1)
		{
			float x1 = BHEngine.deltaX[BHEngine.xTouchi];
			if (BHEngine.TEST == 255) System.out.println("Pinust xTouchi[" + BHEngine.xTouchi + "] pealt x1=" + x1);
			BHEngine.xTouchi++;
			int turbovahe = BHEngine.xtouchCounter - BHEngine.xTouchi;
			if(turbovahe>BHEngine.xTouchTurboLylitus) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 1");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus2) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 2");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus3) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 3");
			}
			float x2 =  BHEngine.deltaX[BHEngine.xTouchi];
			float deltax = x2 - x1;

			{
				if(x2==0 || x1==0) { deltax=0f;
				}
				{
					if (Math.abs(deltax) > BHEngine.xTouchMaxDeltaX) {
						if (BHEngine.TEST == 256) System.out.println("deltax oli liiga suur:" + deltax + "last dx=" + BHEngine.xTouchLastDeltaX + " Nupp=" + BHEngine.bPoordeNupp2Praegu);
						deltax = 0f;
					}
				}
			}
			BHEngine.xTouchLastDeltaX=(int)(deltax);
			
			fRet=deltax;
		
			if(BHEngine.xTouchi>=BHEngine.xtouchCounter)
			{// järgmine oli null
				BHEngine.deltaX[0]=BHEngine.deltaX[BHEngine.xtouchCounter];// võta viimane all 0 position
				BHEngine.xtouchCounter=0;BHEngine.xTouchi=0;
				if(BHEngine.TEST==255) System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}
		return fRet;
	}
	
	private float getYFromPinu()
	{
		float fRet = 0f;
		if (BHEngine.yTouchi < BHEngine.ytouchCounter - 1) {
			float y1 = BHEngine.deltaY[BHEngine.yTouchi];
			if (BHEngine.TEST == 255) System.out.println("Pinust xTouchi[" + BHEngine.xTouchi + "] pealt y1=" + y1);
			BHEngine.yTouchi++;
			int turbovahe=BHEngine.ytouchCounter-BHEngine.yTouchi;
			
			if(turbovahe>BHEngine.xTouchTurboLylitus) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 1");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus2) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 2");
			}
			if(turbovahe>BHEngine.xTouchTurboLylitus3) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST == 255) System.out.println("turbo 3");
			}
			
			
			float y2 =  BHEngine.deltaY[BHEngine.yTouchi];
			float deltay = y2 - y1;
			if(y2==0 || y1==0) {
				deltay=0f;
			}
			{
				if (Math.abs(deltay) > BHEngine.xTouchMaxDeltaX) {
					if (BHEngine.TEST == 256) System.out.println("deltax oli liiga suur:" + deltay + "last dx=" + BHEngine.xTouchLastDeltaX + " Nupp=" + BHEngine.bPoordeNupp2Praegu);
					deltay = 0f;
				}
			}
			BHEngine.yTouchLastDeltaY=(int)(deltay);
			
			fRet = deltay;
			
			if (BHEngine.yTouchi >= BHEngine.ytouchCounter) {// järgmine oli null
				BHEngine.deltaY[0] = BHEngine.deltaY[BHEngine.ytouchCounter];// võta viimane all 0 position
				BHEngine.ytouchCounter = 0;BHEngine.yTouchi=0;
				if (BHEngine.TEST == 255) System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}
	return fRet;
	}
	
	
	private float getRistNurk_degr(float x, float z)
	{   // x,z point coordinates
		float Ristnurk = (float) Math.toDegrees(Math.atan(x / z));
        if(Ristnurk>0 && z>0)
			{
					Ristnurk-=180f;
			}
		else if(Ristnurk<0 && z>0)
			{
				Ristnurk=Ristnurk+180f;
			}

			return Ristnurk;
	}

	private float getDeltaZbyNurk(float nurk_rad)
	{
		return -(float) Math.cos(nurk_rad);
	}
	private float getDeltaXbyNurk(float nurk_rad)
	{
		return (float) Math.sin(nurk_rad);
	}
	private void updatekuulideSalv()
	{
		for(int i=0;i<BHEngine.PYSTOLI_KUULE_MAX*9;i=i+9)
		{
			if(BHEngine.PYSTOLI_kuulid[i+8]==0f)
			{
				BHEngine.PYSTOLI_kuulid[i+8]=1f;
				BHEngine.PYSTOLI_kuulid[i]=BHEngine.kuul_X;
				BHEngine.PYSTOLI_kuulid[i + 1] = BHEngine.kuul_Y;
				BHEngine.PYSTOLI_kuulid[i + 2] = BHEngine.kuul_Z;
				BHEngine.PYSTOLI_kuulid[i + 3] = BHEngine.kuul_SammX;
				BHEngine.PYSTOLI_kuulid[i + 5] = BHEngine.kuul_SammZ;
				BHEngine.PYSTOLI_kuulid[i + 6] = BHEngine.kuul_nurk_degr;
				i*=0;i+=9*BHEngine.PYSTOLI_KUULE_MAX;// ja välja
				BHEngine.PYSTOLI_KUULE_LENNUS++;
			}
		}
	}
	private int kasCollision(float x1, float z1,float x2, float z2, boolean bLiikuja)
	{  int bRet=0;
		if(!bLiikuja) bRet=BHEngine.collisionMajad.kasCollision(x1, z1, x2, z2)+BHEngine.collisionMets.kasCollision3(x1, z1, x2, z2, bLiikuja);
		if(bRet!=0)
		{
			int bRet2;
			if(!bLiikuja)bRet2=BHEngine.collisionMajad.kasCollision(x1, z1,x1,z2)+BHEngine.collisionMets.kasCollision3(x1, z1,x1,z2, bLiikuja);
			else bRet2=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1,x1,z2)+BHEngine.collisionMets.kasCollision3(x1, z1,x1,z2, bLiikuja);
			if( bRet2==0)
			{
			
				bRet=2;

			}
			if(!bLiikuja)bRet2=BHEngine.collisionMajad.kasCollision(x1, z1,x2,z1)+BHEngine.collisionMets.kasCollision3(x1, z1,x2,z1, bLiikuja);
			else bRet2=BHEngine.collisionMajad.kasCollisionLiikumine(x1, z1,x2,z1)+BHEngine.collisionMets.kasCollision3(x1, z1,x2,z1, bLiikuja);
			if( bRet2==0)
			{
				bRet=1;
			}

		}
	   
		return bRet;
	}
	private int iGetMoodsaidAutosid()
	{
		int iM=0;
		for(int i=0;i<BHEngine.autosidPraegu;i++)
		{
			if(BHEngine.autod[i].bVisible())
			if(!BHEngine.autod[i].bCrashed)
			if(BHEngine.autod[i].autoTyyp>4) iM++;
		}
		return iM;
	}


	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		BHEngine.AutoKiirus=BHEngine.AutoKiirusAlg;
		gl.glViewport(0, 0, width, height);// Set OpenGL viewport to same size as surface
		BHEngine.Viewport_KORGUS=height;
		BHEngine.Viewport_LAIUS=width;
		// Switche to projection mode
		gl.glMatrixMode(GL10.GL_PROJECTION);
		//  Reset projection matrix
		gl.glLoadIdentity();
		// Set lens
		GLU.gluPerspective(gl, 50.0f, (float)width / (float)height, 0.05f, 600.0f);
		// Select modelview matrix
		gl.glMatrixMode(GL10.GL_MODELVIEW);// Reset modelview matrix
		gl.glLoadIdentity();

		BHEngine.bCockpit=true;
		BHEngine.JoystickLeft_dY=-0.029f; 
		BHEngine.nScaler=0.1f;
		BHEngine.Portrait=true;
		BHEngine.n=-(BHEngine.ScreenWith/BHEngine.Screen_Height)/2.35f;
		BHEngine.ny=-(BHEngine.Screen_Height/BHEngine.ScreenWith)/3.65f;

		BHEngine.ny *= BHEngine.niJagaja;
		BHEngine.JoystickFire_dY=BHEngine.ny*0.5f;
		BHEngine.JoystickLeft_dY=BHEngine.ny;
		if(BHEngine.ScreenWith>BHEngine.Screen_Height){
			// land
			BHEngine.PLAYER_PYSS_deltaXnihe=-BHEngine.ScreenWith* BHEngine.PLAYER_PYSS_SCREENWKOEF_LAND;
			BHEngine.PLAYER_PYSS_deltaYkaugus=BHEngine.PLAYER_PYSS_deltaYkaugusLand;
		}
		else
		{ // port
			BHEngine.PLAYER_PYSS_deltaXnihe=-BHEngine.ScreenWith* BHEngine.PLAYER_PYSS_SCREENWKOEF_PORT;
			BHEngine.PLAYER_PYSS_deltaYkaugus=BHEngine.PLAYER_PYSS_deltaYkaugusPort;
		}
		//On Portrait
		if(BHEngine.ScreenWith<700)
		{
			BHEngine.SCORE_dx=BHEngine.SCORE_dxPORT;
			BHEngine.HEALTH_dx=BHEngine.HEALTH_dxPORT;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORT;
			BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_PORT;
		}
		else
		{
			BHEngine.SCORE_dx=BHEngine.SCORE_dxPORTHD;
			BHEngine.HEALTH_dx=BHEngine.HEALTH_dxPORTHD;
			BHEngine.AMMO_dx=BHEngine.AMMO_dxPORTHD;
			BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_PORTHD;
		}
		BHEngine.SCORE_dxkoef=BHEngine.SCORE_dxkoefport;
		if(width>height)
		{
			float screenkoef;
			BHEngine.n=-(BHEngine.ScreenWith/BHEngine.Screen_Height)/2.0f;
			BHEngine.SCORE_dxkoef=BHEngine.SCORE_dxkoefland;
			if(BHEngine.ScreenWith<700)
			{// Land
				BHEngine.SCORE_dx=BHEngine.SCORE_dxLAND;
				BHEngine.HEALTH_dx=BHEngine.HEALTH_dxLAND;
				BHEngine.AMMO_dx=BHEngine.AMMO_dxLAND;
				screenkoef=1.9f;
				BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_LAND;
			}// Land
			else
			{// LandHD
				BHEngine.SCORE_dx=BHEngine.SCORE_dxLANDHD;
				BHEngine.HEALTH_dx=BHEngine.HEALTH_dxLANDHD;
				BHEngine.AMMO_dx=BHEngine.AMMO_dxLANDHD;
				screenkoef=1.45f;
				BHEngine.WRITE_SCALER=BHEngine.WRITE_SCALER_LANDHD;
			}// LandHD
			//Scales and Positions;
			BHEngine.ny=-(BHEngine.Screen_Height/BHEngine.ScreenWith)/screenkoef;
			BHEngine.ny *= BHEngine.niJagaja;
			BHEngine.JoystickLeft_dY=BHEngine.ny;
			BHEngine.JoystickFire_dY=BHEngine.ny*0.1f;
			BHEngine.nScaler=0.125f;

			BHEngine.Portrait=false;

		}// Land
		BHEngine.n*=BHEngine.niJagaja;
		BHEngine.JoystickLeft_dX=BHEngine.n;
		BHEngine.PLAYER_POORA_DELTAX_KORDAJA=1f/((BHEngine.ScreenWith/2)/BHEngine.xTouch_Turn_Kiirus);
		BHEngine.PLAYER_POORA_DELTAY_KORDAJA=1f/(((float)BHEngine.Screen_Height/2f)/BHEngine.xTouch_Turn_Kiirus);
		BHEngine.HEALTH_dx=BHEngine.JoystickLeft_dX*1.05f;

		BHEngine.JoystickLeft_dYCalculated=(BHEngine.JoystickLeft_dY_Baas- BHEngine.Screen_Height/2f)*BHEngine.JoystickCalculatedScaler;

		if(BHEngine.ScreenWith<699)
		{// turn Joyers from Screensize
			BHEngine.JoystickLeft_dXCalculated =BHEngine.JoystickLeft_dX;
			BHEngine.JoystickLeft_dYCalculated=BHEngine.JoystickLeft_dY;

			BHEngine.JoystickVaheta_dXCalculated=BHEngine.JoystickLeft_dXCalculated;
		}

		BHEngine.JoystickVaheta_dXCalculated =  BHEngine.HEALTH_dx * 0.9F;
		BHEngine.JoystickFire_dX = (BHEngine.JoystickLeft_dXCalculated*0.75F);

		BHEngine.JoystickFire_dX = (BHEngine.HEALTH_dx*0.6F);


		BHEngine.JoystickFire_dY/=10.0f;
		BHEngine.JoystickLeft_dXCalculated=BHEngine.HEALTH_dx *0.7f;
		BHEngine.JoystickLeft_dYCalculated=BHEngine.AMMO_y * 0.7f;
		BHEngine.JoystickKopter_dX = -BHEngine.JoystickVaheta_dXCalculated*0.9f;

		BHEngine.Distance=0.0f;BHEngine.AutoKiirus=0.0f;

		BHEngine.minuAuto.setReset();// onSurfaceChanged
		BHEngine.JoystickVaheta_dY=0.8F* BHEngine.JoystickLeft_dYCalculated;
		BHEngine.ClockAlgus=0;
		BHEngine.ClockAlgus=BHEngine.ClockAlgusMax;
		BHEngine.ClockAlgusSekundid=BHEngine.ClockAlgusSekundidMax;
		BHEngine.ClockAlgusDisplayStatus=0;
		BHEngine.bAlgus=true;
		BHEngine.ClockStatusTagurpidi =BHEngine.ClockAlgusSekundidMax;
		System.out.println("T59 onSurfChanged");
	}

	
}
