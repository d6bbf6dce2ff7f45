/*
 * Decides, step by step, whether the current place should be checked and whether an alarm is in
 * its run or roar phase. Each step calls missionCounterPlusPlus, which clears the checked flag
 * that setKohtKontrollitud sets. Outside an alarm the counter wraps at the activator value and
 * turns on a spot check for that one step. During an alarm it counts the run steps, then one roar
 * step, and then ends the alarm.
 */
package nitro.racing.drift.car.traffic;

public class Liikumine {
	
	private boolean bHaire = false;
	
	private boolean bPistelineKontroll = false;
	private boolean bKohtKontrollitud = false;
	private int iPisteliseKontrolliAktivaator; // Mitme sammu järel tuleb pisteline kontroll
	
	private int imissionCounter = 0;
	private int imajakasSuund = 0;
	
	private int getMissionCounter() {
		return imissionCounter;
	}
	
	private int imajakasJookse; // Häire jooksmise sammude arv
	
	private int imajakasRR = 4;

	public void setHairePikkus(int pikkus) {
		imajakasJookse= pikkus;
	}

	
	public Liikumine() {
		imajakasJookse=3;
		imajakasRR=4;
		iPisteliseKontrolliAktivaator=2;
	}
	
	public void aktivateHaire() {
		bHaire= true; 
		imissionCounter=0; 
		imajakasSuund=1;
	}
	
	public boolean getKasMoirata() {
		// With the default run length 3, the roar falls on count 4, after getKasJooksmine was true
		// for counts 0 to 2.
		return    (  imissionCounter == (imajakasJookse+1)  );
	}

	public void deAktivateHaire() {
		bHaire= false;
		imissionCounter=0;
		imajakasSuund=1;
	}
	
	public boolean getKasHaire() {
		return  bHaire;
	}
	
	public void setKohtKontrollitud() {
		bKohtKontrollitud = true;
	}
	
	public boolean getKasKontrollida() {
		// The flag stays set only until the next missionCounterPlusPlus, so a place is checked at
		// most once per step.
		return ( ((bHaire) || (!bHaire && (bPistelineKontroll))) && (!bKohtKontrollitud) );
	}

	public boolean getKasJooksmine() {
		 return (bHaire && imissionCounter<imajakasJookse);
	}

	public void missionCounterPlusPlus() {
		imissionCounter++;
		bKohtKontrollitud = false;
		
		if (BHEngine.TEST==556) {System.out.println("MissionCounter="+ imissionCounter);}
		
		// Ilma häireta lülitub pisteline kontroll sisse aktivaatori sammude järel
		
		bPistelineKontroll = false;
		if ((!bHaire) && (imissionCounter==iPisteliseKontrolliAktivaator)) { 
			bPistelineKontroll = true;
			imissionCounter=0;
			if (BHEngine.TEST==345) {System.out.println("Pred.Liikumine.  Pisteline kontroll sisse");}
		}
				
		// Häire lõpeb, kui jooksmise sammud ja möirgamine on tehtud
		if (( bHaire ) &&   ( imissionCounter>imajakasJookse+1  )) {
			imissionCounter=0; 
			bHaire= false;
		}

	}
	

}
