package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;

public class BHGameRenderer implements GLSurfaceView.Renderer {

	private boolean bTunnel=false;

	// ohtlikuks muutunud autode indeksid, -1 tähistab vaba kohta
	int[] iOhtlikAuto={-1,-1};
			
	// tagastab esimese teise auto indeksi, mis on antud rajal liiga lähedal, muidu -1
	private int bKasRidaVaba(int iAuto,int iRada) {
		int iRet=-1;	
		int autoID=BHEngine.autod[iAuto].ID;
		float zAuto=BHEngine.autod[iAuto].get_Z();
		for (int i=0;i<BHEngine.autosid;i++){
				if (BHEngine.autod[i].ID!=autoID&&BHEngine.autod[i].getSuund()==iRada){ 
				if (Math.abs(BHEngine.autod[i].get_Z()-zAuto)<BHEngine.AutodeZPikivaheMin*1.4f){iRet=i;break;}
				}
		}	
		return iRet;
	}
	
	private int bKasAutolKeegiEes(int iAuto,float autoTagaX,float autoTagaZ) {
			int iRet=-1;	
			// igaüks loop-ile läbi. otsime, kas autol keegi eessõitjat laheb
			int iDAutoTaga=BHEngine.autod[iAuto].ID;
			int suundAutoTaga=BHEngine.autod[iAuto].getSuund();

		// tagumine auto on otse minu auto taga
		if ( autoTagaZ<(BHEngine.AutoZ) &&autoTagaZ>(BHEngine.AutoZ-BHEngine.AutodeZPikivaheMin)&&autoTagaX<(BHEngine.AutoX+0.3f)&&autoTagaX>(BHEngine.AutoX-0.3f) &&suundAutoTaga<2){
							return 99;
						} 
					
						for (int i=0;i<BHEngine.autosidPraegu;i++){
					if (BHEngine.autod[i].ID!=iDAutoTaga&&BHEngine.autod[i].bVisible&&BHEngine.autod[i].ID!=iDAutoTaga&&BHEngine.autod[i].getSuund()==suundAutoTaga) { 
						if (    BHEngine.autod[i].bReaVahetusSees==false) {
							if (suundAutoTaga<2) {
				if ( (Math.abs(BHEngine.autod[i].get_Z()-autoTagaZ)<BHEngine.AutodeZPikivaheMinEes)&&BHEngine.autod[i].get_Z()>autoTagaZ){
									iRet=i;return iRet;				
								}
							} else {
			
								if ((Math.abs(autoTagaZ-BHEngine.autod[i].get_Z())<BHEngine.AutodeZPikivaheMinEes)&&BHEngine.autod[i].get_Z()<autoTagaZ){
									iRet=i; return iRet;
								}

							}
						}
					}
		}
		return iRet;
	}

	private void setOhtlikAuto(int iAuto){
		int iLeitud=-1;
		for(int i=0;i<iOhtlikAuto.length;i++){
			// kas juba leidub
			if (iOhtlikAuto[i]==iAuto){iLeitud=iAuto;}
		}
		if (-1==iLeitud){ 
			for(int i=0;i<iOhtlikAuto.length;i++){
				// ei leidu, paneme esimesele vabale kohale
				if (iOhtlikAuto[i]==-1&&iLeitud==-1){
				iLeitud=iAuto;
				iOhtlikAuto[i]=iLeitud;
				}
			 } 
			}
	}

	private void tyhistaOhtlikAuto(int iAuto){
		for(int i=0;i<iOhtlikAuto.length;i++){
			if (iOhtlikAuto[i]==iAuto){iOhtlikAuto[i]=-1;}
		}
	}
	

	private void infoKoiAutod(){
		System.out.println("M94 autosidpraegu:"+BHEngine.autosidPraegu+" distance:"+BHEngine.Distance);
			for (int i=0;i<BHEngine.autosidPraegu;i++) {
				System.out.println("M94 "+i+"."+BHEngine.autod[i].getTyypnimi()+" visib:"+BHEngine.autod[i].bVisible()+" -------------------");
			}
	}


	private void doAutoTurnToMyLine(int i,float fVaheAutodel,int iRidaBMW,int iRidaMina) {		
			final int iSammeLyhike=40; // tunneli väljumisel kasuta lyhikest
			final int iSammePikk=70;
			int iSamme=30;
			if (bTunnel==true&&BHEngine.bTunnel==false){iSamme=iSammeLyhike;}
			else if (bTunnel==false&&BHEngine.bTunnel==false){iSamme=iSammePikk;}
			else if (BHEngine.bTunnel==true) {iSamme=iSammePikk;}
			System.out.println("M97 doAutoTurnToMyLine");
			boolean bEripooled=false;
			if ((iRidaBMW>1&&iRidaMina<2 ) || (iRidaBMW<2&&iRidaMina>1)) {bEripooled=true;}

			
			if (BHEngine.bTunnel&&(BHEngine.bTunnel==false||bEripooled)) { 
			    System.out.println("M94 // kuna BHEngibe.btunnel="+bTunnel+" siis ei vaheta rida");
			    
			} else if (fVaheAutodel>3.0f&&!BHEngine.bRidaKinni[iRidaMina]&&!BHEngine.bRidaAlarm[iRidaMina]){
				System.out.println("M97 // vahe piisav, seega setReavahetus:"+iRidaMina);
				BHEngine.autod[i].setReaVahetus(iSamme,iRidaBMW,iRidaMina,BHEngine.AutoKiirus*0.8f);
				} else if (!BHEngine.bRidaKinni[iRidaMina]&&!BHEngine.bRidaAlarm[iRidaMina]){
						System.out.println("M97 // vahe liiga v\u00E4ike, // peab kiirendama 10 bmrR:"+iRidaBMW+" minu rida:"+  iRidaMina);
						BHEngine.autod[i].setKiirendamine(5);
				} else {
					System.out.println("M97 // rida kinni ju v\u00F5i alarmkinni bmrR:"+iRidaBMW+" minu rida:"+  iRidaMina);
							BHEngine.autod[i].setKiirendamine(5);
					}
			}

				
			private void ArvutaMaastikuScrollimine() {

				int i;
				for (i=0;i<BHEngine.MaedZ.length;i++) {
					if (BHEngine.MaedZ[i]>0f) {
						BHEngine.MaedZ[i]-=BHEngine.AutoKiirus*1.8f;
					} else { BHEngine.MaedZ[i]=-20f; }
				}

				if (BHEngine.Distance-BHEngine.iOsutiLiitja>BHEngine.iOsutiLiitjaSamm) {
					BHEngine.iObjektiOsuti=0;
					BHEngine.iAarOsuti=0;
					BHEngine.iOsutiLiitja+=BHEngine.iOsutiLiitjaSamm;
					for (i=0;i<BHEngine.MaedZ.length;i++) {
						BHEngine.MaedZ[i]=BHEngine.MaedZOrig[i];
					}
					BHEngine.dzPikkus=40f;
					BHEngine.dz[0]=BHEngine.dzPikkus*3;
					BHEngine.dz[1]=BHEngine.dzPikkus*2;
					BHEngine.dz[2]=BHEngine.dzPikkus*1;
					BHEngine.dzMaxI=0;
					BHEngine.dzDistance=BHEngine.dzPikkus*3;

				}

				if (BHEngine.Distance-BHEngine.iOsutiLiitja>BHEngine.iAarNext[BHEngine.iAarOsuti]){BHEngine.iAarOsuti++;System.out.println("O94 iAarOsuti ++= "+BHEngine.iAarOsuti+" distance:"+ BHEngine.Distance);}
				if (BHEngine.Distance-BHEngine.iOsutiLiitja>BHEngine.fObjektikmpostid[BHEngine.iObjektiOsuti]){BHEngine.iObjektiOsuti++; System.out.println("O94 iObjektiOsuti ++= "+ BHEngine.iObjektiOsuti+" distance:"+ BHEngine.Distance);
					
				BHEngine.dzUdusus+=BHEngine.dzUdususSamm;
				if (BHEngine.dzUdusus>BHEngine.dzUdususMax) {BHEngine.dzUdusus=BHEngine.dzUdususMax;}

				}
				for (i=0;i<BHEngine.dzLen;i++) {
					BHEngine.dz[i]-=BHEngine.AutoKiirus*1.8f;
				}
				for (i=0;i<BHEngine.dzLen;i++) {
					if (BHEngine.dz[i]<0f) {
						float fallaNulli=BHEngine.dz[i];
						BHEngine.dz[i]=(BHEngine.dzPikkus)*3+fallaNulli;
						
						BHEngine.dzViimaneElement=BHEngine.dz[i];
						
						BHEngine.dzMaxI=0;
						
						BHEngine.dzPuuID[i]=BHEngine.dzObjekt[BHEngine.iObjektiOsuti];
						
						// nihutame elemendid ringiga ühe koha võrra edasi
						float fbuf=BHEngine.dz[2];
						int ibuf=BHEngine.dzPuuID[2];
						BHEngine.dz[2]=BHEngine.dz[1];
						BHEngine.dzPuuID[2]=BHEngine.dzPuuID[1];
						BHEngine.dz[1]=BHEngine.dz[0];
						BHEngine.dzPuuID[1]=BHEngine.dzPuuID[0];
						BHEngine.dz[0]=fbuf;
						BHEngine.dzPuuID[0]=ibuf;
						
					}
				}

			}
		
			private void doSetCrashed(){
				BHEngine.kaamera_dz_delta=BHEngine.kaamera_dz_tunnel-BHEngine.kaamera_dz_avarii;
				BHEngine.kaamera_dx_delta=BHEngine.kaamera_dx_tunnel-BHEngine.kaamera_dx_avarii;
				BHEngine.kaamera_dy_delta=BHEngine.kaamera_dy_tunnel-BHEngine.kaamera_dy_avarii;
				BHEngine.kaamera_nurk_delta=BHEngine.kaamera_nurk_tunnel-BHEngine.kaamera_nurk_avarii;
			}
		
	/**
	 * Teise auto virtuaalne mass, mis väheneb nihke kasvades üle 0.25.
	 * @param fTeiseAutoMass teise auto mass
	 * @param fNihe nihe
	 * @return virtuaalne mass
	 */
	private float getTeiseAutoVirtualMass(float fTeiseAutoMass,float fNihe) {
		float fRet;
		float fnihet=Math.abs(fNihe);

		if (fnihet<0.25f) { fRet=fTeiseAutoMass; } else { fRet=(0.25f/fnihet)*fTeiseAutoMass; }

		return fRet;
	}

}
