package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;

public class BHGameRenderer   implements GLSurfaceView.Renderer {
	private int iParemCount;
	private int ivasakCount;
	private boolean bTunnel=false;
	private boolean bRida3Vaba=false;
	private boolean bRida3VabaLastResult=false;
	int[] iOhtlikAuto={-1,-1};
	int iRidaBMW=0;
	int iRidaMina=0;
	int iMoodaSRida=0;
	float fVaheAutodel=0f;
	private boolean bKutsuPolitsei=false;
	private boolean bAlarmPeal=false;
	private int iPolitseiCountMin=0;
	private int itrahvSammeTeha=0;

	// Per-frame traffic control: lane changes, police behaviour and crash checks for every car.
	private void doAutoVahedeKontroll(){
        int iAutoEes=-1;
        int iAutoKorval=-1;
        int iKorvalrida=0;
        int iRida=0;

        if(BHEngine.iTrahvStatus>0)System.out.println("M59 trahvstatus:"+ BHEngine.iTrahvStatus+itrahvSammeTeha);
        if(BHEngine.Distance<1f){
            iPolitseiCountMin=0;
        }
        if(BHEngine.minuAuto.bSaanTrahvi && BHEngine.iTrahvStatus==0){
            System.out.println("M94 tühistame minuautoSaanTrahvi, sest iTrahvstatus on 0");
            BHEngine.minuAuto.setSaanTrahvi(false);
        }
        ivasakCount=0;iParemCount=0;
        bRida3VabaLastResult=bRida3Vaba;
        bRida3Vaba=true;

        iRidaBMW=1;
        for(int i =0;i<BHEngine.autosidPraegu;i++){

           try{
               if(BHEngine.autod[i].bIsPolitseiTyypiAuto() && BHEngine.autod[i].bAlarmSees){
                   iRidaBMW=BHEngine.autod[i].getRidaArvatavMinuRida();
                   iRidaMina=BHEngine.minuAuto.getRidaArvatavMinuRida();
                   fVaheAutodel=getVahePolitseiMinuAuto(BHEngine.autod[i].get_Z(),BHEngine.AutoZ);


               }else {
                   if(BHEngine.autod[i].bVisible() && !BHEngine.autod[i].bIsPolitseiTyypiAuto() && !BHEngine.autod[i].bCrashed){
                       if(bAlarmPeal ||BHEngine.bTunnel)BHEngine.autod[i].votaTeeAarde(fVaheAutodel,BHEngine.bTunnel );


                       if(BHEngine.autod[i].getSuund()==3 && BHEngine.autod[i].get_Z()<20 && BHEngine.autod[i].get_Z()>3){
                           bRida3Vaba=false;

                       }

                   }
               }

               if(BHEngine.autod[i].getiSuundOrigin()>1){
                   ivasakCount++;
               }else{
                   iParemCount++;
               }
               if((bKutsuPolitsei || bAlarmPeal) && BHEngine.autod[i].bVisible() && BHEngine.autod[i].bIsPolitseiTyypiAuto() && !BHEngine.autod[i].bCrashed){
                   BHEngine.autod[i].setAlarmSees(true);
                   if(iRidaBMW==iRidaMina && BHEngine.minuAuto.bSaanTrahvi){
                       System.out.println("M94 saan trahvi:minuZ:"+BHEngine.minuAuto.get_Z() + " kiirus:"+BHEngine.AutoKiirus);
                       System.out.println("M94 saan trahvi:temaZ:"+BHEngine.autod[i].get_Z() + " kiirus:"+BHEngine.autod[i].get_Kiirus());
                   }
               }
               if(bAlarmPeal){
                   if(!BHEngine.autod[i].bAlarmSees && BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                       BHEngine.autod[i].setAlarmSees(true);
                       System.out.println("M94 Vahede kontr. Polleril Z="+BHEngine.autod[i].get_Z() +" läks alarm PEALE");
                   }



               }
               else{
                   if(BHEngine.autod[i].bAlarmSees){
                       BHEngine.autod[i].setAlarmSees(false);
                       System.out.println("M94 Vahede kontr. Polleril Z="+BHEngine.autod[i].get_Z() +" läks alarm maha");
                   }

               }
               if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].get_Z()<15 && !BHEngine.autod[i].bKiirendusSees && !BHEngine.autod[i].bReaVahetusSees && !BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                   BHEngine.autod[i].setKiirendamine(10);
               }

               if(BHEngine.autod[i].getAutoID()>4 && BHEngine.autod[i].getiSuundOrigin()<2){
                   BHEngine.autod[i].doSuunakaRelee();
                   BHEngine.autod[i].doSuunakateLylitused();
               }
               BHEngine.autod[i].getSuund();
               iAutoEes=-1;
               if(!BHEngine.autod[i].bCrashed && BHEngine.autod[i].getXSamm()!=0 && !BHEngine.autod[i].bReaVahetusSees){

                   BHEngine.autod[i].setReaVahetus(57,iRida,BHEngine.autod[i].getSuund(),BHEngine.autod[i].get_Kiirus());
               }

               if(BHEngine.autod[i].bTuledPolevad)BHEngine.autod[i].doVilgutaEsitulesid();
               if(BHEngine.AutoX>-0.4f){
                   if(BHEngine.autod[i].autoTyyp<6 && BHEngine.autod[i].getSuund()>1 && BHEngine.autod[i].get_Z()<60 && !BHEngine.autod[i].bTuledPolevad)BHEngine.autod[i].setEsituledSisse(true);
               }else{
                   BHEngine.autod[i].setEsituledSisse(false);

               }
               iAutoEes=bKasAutolKeegiEes(i,BHEngine.autod[i].x,BHEngine.autod[i].z);

               iRida=BHEngine.autod[i].getSuund();

               switch(iRida){
                   case 0:iKorvalrida=1;break;
                   case 1:

                       if(iAutoEes==99){

                           if(BHEngine.AutoZ - BHEngine.autod[i].get_Z() <7){
                               if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                                   System.out.println("M94 minu autost möödumiseks Z vahe <7 : saadame getmoodasoiduritta"+(BHEngine.AutoZ - BHEngine.autod[i].get_Z()));
                                   BHEngine.autod[i].setReaVahetus(40,2,getMoodaSoiduRida(),BHEngine.AutoKiirus);
                               }

                               if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].getTargetSuund()==1 && BHEngine.autod[i].bReaVahetusSees && !BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                                   BHEngine.autod[i].setReavahetusValja();

									if(BHEngine.bTunnel){
										 if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                                        System.out.println("M94 tunnel, pidurdame 60 aeglaselt");
                                        BHEngine.autod[i].setPidurdamine(60,false);
                                    }else{
                                        BHEngine.autod[i].setPidurdamine(60,false);
                                    }
									}
                                   else if(!BHEngine.autod[i].bIsPolitseiTyypiAuto())BHEngine.autod[i].setReaVahetus(60,BHEngine.autod[i].getSuund(),getMoodaSoiduRida(),BHEngine.AutoKiirus*0.7f);


                               }
                           }
                       if(!BHEngine.bVasakPoolneLiiklus){if(!BHEngine.bTunnel)iKorvalrida=2;else iKorvalrida=0;}else iKorvalrida=1;
                       }else if(BHEngine.autod[i].getAutoID()==7)iKorvalrida=2;else iKorvalrida=0;
                   break;
                   case 2:iKorvalrida=3;if(BHEngine.autod[i].bTestAuto)System.out.println("L17 korvalrida sai siin 3-e.");break;
                   case 3:
                       iKorvalrida=2;if(BHEngine.autod[i].bTestAuto)System.out.println("L17 korvalrida sai siin 2-e.");
                       break;
                   default:
                       break;
               }
               if(BHEngine.autod[i].bAlarmSees){
                   infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);
                   if(BHEngine.autod[i].bOtseSoitLaksValja){
                       if(BHEngine.TEST==BHEngine.TESTNORMALTEST && BHEngine.AutoX>0 && BHEngine.nuppPidurAll)System.out.println("M87 polizei Z:"+BHEngine.autod[i].get_Z()+" kiirus:"+BHEngine.autod[i].get_Kiirus()*1000f);
                       System.out.println("M94 Renderer politsei lõpetas otsesõidu z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X());
                       if(fVaheAutodel>1 && iRidaBMW!=iRidaMina && BHEngine.autod[i].getTargetSuund()==iRidaMina && BHEngine.autod[i].isReaVahetus() && BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERVIUVIU_ID,5000))BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_POLLERVIUVIU_ID,getVolumeMono(fVaheAutodel,7));
                       if(iRidaBMW==iRidaMina && fVaheAutodel>1){
                           System.out.println("M94 Renderer aga siis // ma ei tea, autostop tuleks ju panna");
                           BHEngine.autod[i].setSoidaOtse(20);
                           doAutoStopSystem(i,fVaheAutodel);
                       }

                       if(BHEngine.autod[i].bPidurdab==false && BHEngine.autod[i].get_Z()>BHEngine.AutoX && BHEngine.autod[i].get_Z()-BHEngine.AutoZ > 5 && BHEngine.autod[i].get_Kiirus()>0.7f*BHEngine.AutoKiirus){
                           System.out.println("M94 Renderer vajutame pidurit, kuna kaugemal ees oleme z vahe="+fVaheAutodel+" kiirus POL:"+BHEngine.autod[i].get_Kiirus()*1000f+ " kiirus mul:"+BHEngine.autod[i].get_Kiirus()*1000f);
                           if(iRidaBMW==iRidaMina){
                               doAutoStopSystem(i,fVaheAutodel);
                           }
                           else  doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);

                       }
                       else if(BHEngine.autod[i].get_Z()-BHEngine.AutoZ < 4 && BHEngine.autod[i].get_Z()>BHEngine.AutoZ+1 && Math.abs(BHEngine.autod[i].get_X()-BHEngine.AutoX) < 2 && BHEngine.AutoKiirus<0.03f ){
                           if(BHEngine.iTrahvStatus==0){
                               if(!BHEngine.autod[i].bCrashed && !BHEngine.minuAuto.bCrashed){

                                   BHEngine.autod[i].setPidurdamine(30,false);
                                   System.out.println("M59 trahvikvitung");
                                   itrahvSammeTeha=1;


                               }
                           }else{
                               if(BHEngine.iTrahvStatus==3){

                                   System.out.println("M94 Renderer võtame alarmi välja Z"+BHEngine.autod[i].get_Z()+" ja kiirendame");
                                   bAlarmPeal=false;
                                   BHEngine.autod[i].setPidurdamineValja();
                                   BHEngine.autod[i].setKiirendamine(90);
                               }
                           }
                       }

                      if(fVaheAutodel>3.6f){
                           if(iRidaBMW!=iRidaMina){
                               System.out.println("M94 Renderer Politsei rida"+iRidaBMW+" +  ei ühtind minu "+iRidaMina+" reaga, setReavahetus minu X="+BHEngine.AutoX);
                               infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoX);
                               doAutoTurnToMyLine(60,fVaheAutodel,iRidaBMW,iRidaMina);
                           }



                       }

                       else{
                           if(BHEngine.autod[i].get_Z()>BHEngine.AutoZ){
                               if(iRidaBMW==iRidaMina){
                                   if(fVaheAutodel<4 && BHEngine.AutoKiirus>1.2f*BHEngine.autod[i].get_Kiirus()){
                                       System.out.println("M94 Renderer, on mu ees, aga nii aeglane, et ma võin tagant otsa sõita, kiirendame 10  ");
                                       BHEngine.autod[i].setSoidaOtse(20);
                                       doAutoStopSystem(i,fVaheAutodel);
                                   }else{
                                       System.out.println("M94 Renderer, on mu ees, aga kas kaugel, või on kiiruste vahe väike,  ");
                                       BHEngine.autod[i].setSoidaOtse(20);
                                       doAutoStopSystem(i,fVaheAutodel);
                                       if(BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERSTOP_ID,7000))Heli.playSound(BHEngine.context,BHEngine.HELI_POLLERSTOP_ID,getVolumeMono(fVaheAutodel,7));
                                   }
                               }else{
                                   if(iRidaBMW>2){
                                       if(fVaheAutodel>5){
                                           System.out.println("M94 jah, on eespool piisavalt vastasvööndis, tulgu siia ritta");
                                           doAutoTurnToMyLine(60,fVaheAutodel,iRidaBMW,iRidaMina);

                                       }else{
                                           System.out.println("M94 // kui ei ole, siis kiirendagu noh");
                                           BHEngine.autod[i].setKiirendamine(10);
                                       }
                                   }else{
                                       System.out.println("M94 hoopis 0 rea peal kõrval vist");
                                       if(iRidaBMW!=iRidaMina){
                                           if(fVaheAutodel>5){
                                               System.out.println("M94 jah, on eespool piisavalt kõrval 0 real");
                                               doAutoTurnToMyLine(80,fVaheAutodel,iRidaBMW,iRidaMina);
                                           }else{
                                               System.out.println("M94 // kui ei ole, siis kiirendagu noh");
                                               BHEngine.autod[i].setKiirendamine(10);
                                           }
                                       }else{
                                           if(iRidaBMW==iRidaMina)doAutoStopSystem(i,fVaheAutodel);
                                           else{


                                               doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                                           }
                                       }
                                   }
                               }
                           }else{
                               if(iRidaBMW!=iRidaMina){
                                   System.out.println("M94 Renderer politsei on kõrvalreas, aga mitte eespool");
                                   infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);
                                   if(!BHEngine.autod[i].bKiirendusSees){
                                        System.out.println("M94 kuna pol on tagapool, kiirendame 35");
                                        BHEngine.autod[i].setKiirendamine(35);
                                   }
                               }else{
                                   System.out.println("M94 Render pol. on ilmselt minu reas, minust tagapool, sõida mööda");
                                   iMoodaSRida=getMoodaSoiduRida();
                                   if(iRidaBMW==iMoodaSRida){System.out.println("M94 eelmine väide on vale, sest arvatavad read ei ühti  polleririda="+iRidaBMW+" minu rida="+iRidaMina);}
                                   else{
                                        if(iMoodaSRida<=1 || (!BHEngine.bTunnel && !bTunnel))
                                        BHEngine.autod[i].setReaVahetus(45,1,getMoodaSoiduRida(),BHEngine.AutoKiirus);

                                   }
                               }
                           }
                       }
                   }
                   if(BHEngine.autod[i].bReaVahetusTehtud){
                       if(fVaheAutodel>3.6f){
                           System.out.println("M94 Renderer politsei lõpetas reavahetuse ja on mu ees z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X()+" kiirus "+ BHEngine.autod[i].get_Kiirus());
                           iRidaBMW=BHEngine.autod[i].getRidaArvatavMinuRida();
                           iRidaMina=BHEngine.minuAuto.getRidaArvatavMinuRida();
                           if(iRidaBMW!=iRidaMina){
                               System.out.println("M94 Renderer Reavaehtus lõppes Politsei rida ei ühtind minu reaga, setReavahetus minu X="+BHEngine.AutoX);
                               infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoX);
								doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);

                           }
                           else{
                               System.out.println("M94 Renderer, kuna reavahetus lõppes, sõidame otse 20");
                               BHEngine.autod[i].setSoidaOtse(20);
                               doAutoStopSystem(i,fVaheAutodel);
                           }

                       }else{
                           System.out.println("M94 Renderer politsei lõpetas reavahetuse ja on must vist taga z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X()+" kiirus "+ BHEngine.autod[i].get_Kiirus());
                           if(BHEngine.autod[i].get_Z()<BHEngine.AutoZ){
                               System.out.println("M94 Renderer // jah, minu auto taga hoopis");
                               if(getVahePolitseiMinuAuto(BHEngine.autod[i].get_Z(),BHEngine.AutoZ)>2){
                               iRidaBMW=BHEngine.autod[i].getRidaArvatavMinuRida();
                               iRidaMina=BHEngine.minuAuto.getRidaArvatavMinuRida();
                               iMoodaSRida=getMoodaSoiduRida();
                               if(iRida==iRidaMina ){

                                   if(BHEngine.autod[i].bOtse){
                                       System.out.println("M85 Renderer Rida vaja hetada, aga OTSE sõit sees, lülitame jõuga välja.. X="+BHEngine.AutoX);

                                       BHEngine.autod[i].setOTseSoitTyhistada();

                                   }

                                   System.out.println("M94 vist ei sõida minu ees, korraldame möödasõidu.. setReavahetus");

                                   if(!BHEngine.bTunnel || iMoodaSRida<=1)BHEngine.autod[i].setReaVahetus(60,1,iMoodaSRida,BHEngine.AutoKiirus);
                               }else{
                                   System.out.println("M94 taga, aga kuskil kõrval taga pool minu rida: kiirendame ei vaheta rida"+iRidaMina+" pol rida:"+iRidaBMW+" pol suund:"+BHEngine.autod[i].getSuund());
                                   infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);
                               }
                               }else{
                                   System.out.println("M94 vist ei sõida minu ees, liiga lähedal taga kõrval reas või, kiirendame veits. 20 kiirus:"+BHEngine.autod[i].get_Kiirus());
                                   BHEngine.autod[i].setKiirendamine(20);
                               }
                           }else{
                               System.out.println("M94 Renderer EI Ole siiski minu taga");
                               infoVahe(i,BHEngine.autod[i].get_Z(),BHEngine.AutoZ);

                               if(iRidaBMW==iRidaMina){

                                   doAutoStopSystem(i,fVaheAutodel);

                               }
                               else{
                                   doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                               }

                           }
                       }
                       if(BHEngine.autod[i].get_Kiirus()<BHEngine.AutoKiirus*0.9f)
                       {
                           if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                               System.out.println("M94 Renderer kiiruse korrigeerimine: ");
                               if(BHEngine.autod[i].get_Z()>BHEngine.AutoZ){
                                   if(iRidaBMW==iRidaMina){
                                       System.out.println("M94 Renderer kiiruse korrigeerimine:// okei, sama rida, ja töllerdab kuskil ees, vaja pidurdada ju ");
                                       doAutoStopSystem(i,fVaheAutodel);
                                   }
                                   else doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);

                               }else
                               {
                                   System.out.println("M85 Renderer kiiruse korrig// politsei on taga pool,// siis sõitku mööda");
                                   BHEngine.autod[i].setReaVahetus(40,iRidaBMW,getMoodaSoiduRida(),BHEngine.AutoKiirus);
                               }

                           }
                           else
                           {
                               BHEngine.autod[i].setKiirendamine(30);
                           }
                       }
                       if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].get_X()<0 && BHEngine.autod[i].get_Z()>(BHEngine.minuAuto.get_Z()+2) && BHEngine.minuAuto.get_X()<0 && BHEngine.minuAuto.get_X()>-1){
                           if(!BHEngine.autod[i].bIsPolitseiTyypiAuto())BHEngine.autod[i].setPidurdamine(60,false);
                       }

                   }
                   if(BHEngine.autod[i].bKiirendusLoppes){
                       System.out.println("M94 Renderer politsei lõpetas kiirenduse z="+BHEngine.autod[i].get_Z()+" x="+BHEngine.autod[i].get_X()+" suund:"+BHEngine.autod[i].getSuund()+" pol kiirus:"+BHEngine.autod[i].get_Kiirus()+" minu kiirus:"+BHEngine.AutoKiirus);

                       if(BHEngine.autod[i].get_Z()<-15 && iRidaBMW==iRidaMina){
                           System.out.println("M94 Politsei kaugel taga, võib niimoodi maha minna, pikka kiirendust vaja..60");
                           BHEngine.autod[i].setKiirendamine(60);

                       }
                       if(iRidaBMW!=iRidaMina){
                       if(fVaheAutodel>3){
                           System.out.println("M94 POL on piisavalt eespool:"+fVaheAutodel +" seega, pööraku mull eette");
                           doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                       }else{
                           System.out.println("M94 POL ei ole kuigi palju või üldse must eespool, kiirendame siis");
                            BHEngine.autod[i].setKiirendamine(60);
                       }
                       }
                   }
               }
               if(iAutoEes>-1 && iAutoEes!=i && !BHEngine.autod[i].bReaVahetusSees){
                   iAutoKorval=bKasRidaVaba(i,iKorvalrida);
                   if (iAutoEes==99){
                       iAutoKorval=-1;

                   }
                   if(iAutoKorval==-1){
                       if(BHEngine.autod[i].getAutoID()==7 && BHEngine.autod[i].bIsPolice())System.out.println("M94 jatkab siin, korvalrida"+iKorvalrida+  " vaba vist "+BHEngine.autod[i].getTyypnimi());


                       if(iKorvalrida==1 ||iKorvalrida==2 && iAutoEes!=-1){
                           if(iMinuAutoRida()==iKorvalrida){

                               if(Math.abs(BHEngine.AutoZ - BHEngine.autod[i].get_Z())>BHEngine.AutodeZPikivaheMin){

                                   if(iAutoEes!=99){
                                       if(BHEngine.autod[i].bIsPolice())System.out.println("M94 politsei setReavajetus 60 vahetab muidu rida voib rida vahetada kull");
                                       BHEngine.autod[i].setReaVahetus(60,iRida,iKorvalrida,BHEngine.autod[iAutoEes].get_Kiirus()*0.9f);
                                   }else{
                                       if(!BHEngine.bTunnel){


                                           if(BHEngine.autod[i].autoTyyp==7 ){
                                               if(BHEngine.autod[i].get_Z()<4 ){
                                                   System.out.println("M94 kahtlane,bmw-le Z<4 tehakse reavahetus "+iKorvalrida+" ritta.");
                                               }
                                           }

                                           if(BHEngine.autod[i].bIsPolice())System.out.println("M94 Politsei setReavahetus 62 plaanib minust möödasõitu või..");
                                           BHEngine.autod[i].setReaVahetus(62,iRida,iKorvalrida,BHEngine.AutoKiirus*0.9f);
                                       }else{
                                            if(BHEngine.autod[i].bIsPolitseiTyypiAuto())System.out.println("M94 Politsei tunnelis + real:"+BHEngine.autod[i].getSuund()+" muudkui setPidurdamine ");
                                            BHEngine.autod[i].setPidurdamine(60,true);
                                            BHEngine.autod[i].doOtseSoit();

                                       }

                                   }
                               }else{System.out.println("T66 ei saand rida vahetada, sest mina seal:"+BHEngine.autod[i].getTyypnimi()+ " "+ BHEngine.autod[i].get_Z());}
                           }else if(iAutoEes!=99){
                               if(BHEngine.autod[i].bAlarmSees)System.out.println("M94 politsei"+BHEngine.autod[i].getTyypnimi()+" oli setreavahetus iKorvalreale  rida=:"+iRida+" Korvalrida="+iKorvalrida + " trgt="+BHEngine.autod[i].getTargetSuund() + " x="+BHEngine.autod[i].get_X() + " eesolija nimi:"+BHEngine.autod[iAutoEes]);
                               if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() ){
                                   if(BHEngine.autod[i].getiSuundOrigin()>1){

                                       if(iKorvalrida==3)BHEngine.autod[i].setReaVahetus(70,iRida,iKorvalrida,BHEngine.autod[iAutoEes].get_Kiirus());
                                       else BHEngine.autod[i].setReaVahetus(40,iRida,iKorvalrida,0.9f*BHEngine.autod[iAutoEes].get_Kiirus());
                                   }
                                   else{
                                       BHEngine.autod[i].setReaVahetus(60,iRida,iKorvalrida,BHEngine.autod[iAutoEes].get_Kiirus());
                                   }
                               }
                           }else if(BHEngine.autod[i].get_Kiirus()<BHEngine.AutoKiirus){
                               if(BHEngine.autod[i].getAutoID()==7){
                                   System.out.println("M94 "+BHEngine.autod[i].getTyypnimi()+" on aeglane ja peaks kiirendama .setKiirendamine(30)");
                                   BHEngine.autod[i].setKiirendamine(30);

                               }
                               if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(84,iRida,iKorvalrida,BHEngine.AutoKiirus*1.5f);
                               if(BHEngine.autod[i].bIsPolice())System.out.println("M94 Setreavahetus, poller on aeglasem iRida="+iRida+" korval="+iKorvalrida + " suund"+BHEngine.autod[i].getSuund() + " trg="+BHEngine.autod[i].getTargetSuund()+ " x="+BHEngine.autod[i].get_X()+ " pidurdab="+BHEngine.autod[i].bPidurdab+" rvahetus="+BHEngine.autod[i].bReaVahetusSees+" kiirus="+BHEngine.autod[i].get_Kiirus());
                           }else{
                               if(BHEngine.autod[i].bAlarmSees){
                                   System.out.println("M94 Poller on minust kiirem ja peaks pidurdama või rida vahetama");
                                   if(BHEngine.autod[i].get_Z()<BHEngine.minuAuto.get_Z() && BHEngine.AutoX<0 && !BHEngine.autod[i].isReaVahetus() && BHEngine.autod[i].get_X()<0.2f){
                                       System.out.println("M94 Poller saata 2 ritta minust mööda sõitma !! 2 rida = "+iKorvalrida);
                                       if(BHEngine.autod[i].isReaVahetus())System.out.println("M94 politseil aga on juba reavahetus sees target:"+BHEngine.autod[i].getTargetSuund());
                                       if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(60,1,iKorvalrida,BHEngine.AutoKiirus);
                                   }
                               }else if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() ){
                                   BHEngine.autod[i].setReaVahetus(46,iRida,iKorvalrida,BHEngine.AutoKiirus*0.8f);
                               }
                           }
                       }else if(iKorvalrida==0 || iKorvalrida==3 && !BHEngine.autod[i].bReaVahetusSees && !BHEngine.autod[i].bCrashed){
                           if(BHEngine.autod[i].bIsPolice())System.out.println("M94 pol // kiirust maha, setReaVahetus(96,..");
                           if(iKorvalrida<=1 || !BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(96,iRida,iKorvalrida,BHEngine.autod[i].get_Kiirus());
                       }
                   }else{
                       BHEngine.autod[i].setPidurdamine(30,true);
                       if(BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                           System.out.println("M94 pidur k107  tugevalt !!! + real:"+BHEngine.autod[i].getSuund()+" x="+BHEngine.autod[i].get_X()+" Z="+BHEngine.autod[i].get_Z());
                           if(iAutoEes!=-1 && iAutoEes!=99 && iAutoKorval!=-1 && !bTunnel && !BHEngine.bTunnel){
                               System.out.println("M94 politsei läheb vastassuunda, sest read hõivatud");
                               BHEngine.autod[i].setReaVahetus(70,iRidaBMW,2,0.04f);
                           }
                       }
                   }
               }else if(BHEngine.autod[i].getAutoID()==7 && BHEngine.autod[i].get_Z()<BHEngine.AutoZ && BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].getTargetSuund()==1 && BHEngine.autod[i].bReaVahetusSees){
                   if(BHEngine.autod[i].bIsPolice())System.out.println("M94 tühistme reavahetuse sest suund="+BHEngine.autod[i].getSuund()+" target="+BHEngine.autod[i].getTargetSuund());
                   BHEngine.autod[i].setReavahetusValja();
               }
           }catch(Exception e){}

            if(iAutoEes>-1 && iAutoEes!=i && iAutoEes!=99){

            try{


                if(!BHEngine.autod[i].bPidurdab){
                   if(BHEngine.autod[i].bIsPolitseiTyypiAuto())System.out.println("M94 pidur k103 autoees="+BHEngine.autod[iAutoEes].getTyypnimi()+" suund="+ BHEngine.autod[iAutoEes].getSuund() + " target="+ BHEngine.autod[iAutoEes].getTargetSuund() + " POLX"+BHEngine.autod[iAutoEes].get_X()  + " autoEEs x="+BHEngine.autod[iAutoEes].get_X());
                   BHEngine.autod[i].setPidurdamine(60,true);
                }

                }catch(Exception e){}

                if( BHEngine.autod[i].bVisible() && iAutoEes!=99)calculateAutodeCrashid(i,iAutoEes);

            }else{

                iAutoKorval=-1;
                if(BHEngine.autod[i].getSuund()==1   && BHEngine.autod[i].z>(BHEngine.AutoZ+0.7f)  && BHEngine.autod[i].z<10 && BHEngine.autod[i].get_X()<0){
                   iAutoKorval=bKasRidaVaba(i,0);
                   if(iAutoKorval==-1){
                      if(BHEngine.autod[i].bAlarmSees==false)BHEngine.autod[i].setReaVahetus(57,1,0,BHEngine.autod[i].getMaxKiirus());

                   }else if(!BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                       BHEngine.autod[i].setSoidaOtse(30);
                   }else if(BHEngine.autod[i].bIsPolitseiTyypiAuto() && !bAlarmPeal){
                       System.out.println("M94 politseil pole alarmkäsku, sõitku otse, sest parem rida kinni");
                       BHEngine.autod[i].setSoidaOtse(30);
                   }


                }
            }
                if(!BHEngine.autod[i].bReaVahetusSees){
                    if(iRida==2 && iAutoKorval==-1){
                       if(BHEngine.autod[i].bIsPolice())System.out.println("M94 poller voiks 3 ritta kobida");
                       if(!BHEngine.bTunnel || !BHEngine.autod[i].bIsPolitseiTyypiAuto() )BHEngine.autod[i].setReaVahetus(85,iRida,3,BHEngine.autod[i].getMaxKiirus());

                   }
                    BHEngine.autod[i].doKorrigeeriKiirust(BHEngine.AutoKiirus);
                }
                if(BHEngine.autod[i].bOhtlik){
                   setOhtlikAuto(i);
                }else tyhistaOhtlikAuto(i);


               for(int ii=0;ii<iOhtlikAuto.length;ii++){
                   if(iOhtlikAuto[ii]!=-1){
                       if(i!=iOhtlikAuto[ii] && BHEngine.autod[i].getiSuundOrigin()>1 && BHEngine.autod[i].get_Z()>-1){
                           BHEngine.iCalculatesStatus=-1;
                           calculateAutodeCrashid(i,iOhtlikAuto[ii]);
                       }

                   }
               }
               int iCalcs=0;
               for(int i1 =0;i1<BHEngine.autosidPraegu;i1++){
                   int cr1=BHEngine.autod[i1].getAutoID();
                   float z1=BHEngine.autod[i1].get_Z();
                   float x1=BHEngine.autod[i1].get_X();
                   float fk1=Math.abs(BHEngine.autod[i1].get_Kiirus());
                   if(BHEngine.autod[i1].bVisible() && z1<50 && z1>2){
                   for(int i2 =0;i2<BHEngine.autosidPraegu;i2++){
                       if(i1!=i2){
                           int cr2=BHEngine.autod[i2].getiCrashiaID();
                           float fk2=Math.abs(BHEngine.autod[i2].get_Kiirus());
                           float z2=BHEngine.autod[i2].get_Z();
                           float x2=BHEngine.autod[i2].get_X();
                           if(BHEngine.autod[i2].bVisible() && (fk1>0.03f || fk2>0.03f) && z2>2 && z2<60 && (cr1!=cr2 || (cr1==-1 && cr2==-1)) ){
                               if(Math.abs(z1-z2)<BHEngine.AutodeZPikivaheMin && Math.abs(x2-x1)<1.2f){

                                   BHEngine.iCalculatesStatus=-1;
                                   if(!BHEngine.autod[i1].bCrashed || !BHEngine.autod[i2].bCrashed)calculateAutodeCrashid(i1,i2);
                                    if(BHEngine.iCalculatesStatus!=-1){
                                        if(BHEngine.autod[i2].getAutoID()== 7 || BHEngine.autod[i1].getAutoID()== 7){
                                            System.out.println("M97 Dummy BMW crash "+BHEngine.sCalcStatus[BHEngine.iCalculatesStatus] +" "+BHEngine.autod[i1].getTyypnimi()+" "+BHEngine.autod[i2].getTyypnimi());
                                            infoAutod(i1,i2);
                                        }
                                    }
                                    BHEngine.iCalculatesStatus=-1;
                                   iCalcs++;

                               }
                           }
                       }
                   }
                   }
               }
           if(!BHEngine.autod[i].bKasOmaReas()){
               if(BHEngine.autod[i].getSuund()==1 && BHEngine.autod[i].bIsPolitseiTyypiAuto() ){
                   if(BHEngine.autod[i].get_Z()-BHEngine.AutoZ>7){
                       if(BHEngine.autod[i].bAlarmSees){
                           System.out.println("M94 siin oli enne 194, aga nüüd teeme turntomyline");
                           doAutoTurnToMyLine(i,fVaheAutodel,iRidaBMW,iRidaMina);
                       }else{
                           System.out.println("L17 testiauto "+BHEngine.autod[i].getTyypnimi()+" ei ole omas reas");
                           BHEngine.autod[i].setReaVahetus(194,1,BHEngine.autod[i].getiSuundOrigin(),BHEngine.autod[i].get_Kiirus());
                       }
                   }
               }
               if(BHEngine.autod[i].getAutoID()!=7){
                   if((BHEngine.autod[i].iOtseSoita>0)){
                       BHEngine.autod[i].setKiirendamine(240);

                       if(BHEngine.autod[i].iOtseSoita>0){
                           BHEngine.autod[i].setSoidaOtse(BHEngine.autod[i].iOtseSoita);
                           System.out.println("L17 arusaamatu teeme otsesoitu :"+BHEngine.autod[i].iOtseSoita+ iRida+" Korvalrida="+iKorvalrida + " trgt="+BHEngine.autod[i].getTargetSuund() + " x="+BHEngine.autod[i].get_X());
                       }
                   }else{
                       if(!BHEngine.autod[i].bOtse && !BHEngine.autod[i].bReaVahetusSees){
                           System.out.println("L17 kes "+BHEngine.autod[i].getTyypnimi()+" omas reas pole, oma ritta tagasi. rida=:"+iRida+" Korvalrida="+iKorvalrida + " trgt="+BHEngine.autod[i].getTargetSuund() + " x="+BHEngine.autod[i].get_X());
                           BHEngine.autod[i].setReaVahetus(194,1,BHEngine.autod[i].getiSuundOrigin(),BHEngine.autod[i].get_Kiirus());
                       }
                   }
               }


           }
        }
	}
}
