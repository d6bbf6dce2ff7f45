package shooter.predator.action.sniper.tablets.graphic;

// renderer hoiab ainult massiivi (asjad), liikmeid ei kasuta
public class Vector7 {
}
