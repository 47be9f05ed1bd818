/*
 * A base toggle button for one gear type, showing that type's icon and name. When the click event
 * is accepted by Modifiers.isAltOrMouse, weapon and breast buttons switch the panel's set list to
 * the left table and every other type to the right. It then notifies the panel's listener.
 */
package optimizer.application.gear.input.manual;

import elements.buttons.MyToggleButton;

import inputHandling.Modifiers;

import interfaces.Dimensions;
import interfaces.Spaces;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

import optimizer.data.Icons;

import shared.interfaces.Attributes;
import shared.interfaces.GearSets;
import shared.interfaces.GearTypes;

abstract class TypeButton extends MyToggleButton implements ActionListener, Attributes, ComponentSearch, Dimensions, GearSets, GearTypes, Spaces {
    TypeButton(int type) {
        super(Icons.gearTypeIcons[type]);
        setHorizontalTextPosition(SwingConstants.CENTER);
        setMargin(S_0_0_0_0);
        setPreferredSize(D_70_50);
        setText(GEAR_TYPE_NAMES[type]);
        setVerticalTextPosition(SwingConstants.BOTTOM);
        addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(!Modifiers.isAltOrMouse(e)) return;
        
        final ManualInputPanel panel = getManualPanel(this);
        if(this instanceof TypeButtonWeapon || this instanceof TypeButtonBreast) {
            // If the list already shows the wanted table, the method returns before any refresh or
            // notification.
            if(panel.setList.isLeftSet) return;
            panel.setList.isLeftSet = true;
            // The model is refreshed before the selection reset, so index 0 is chosen from the new
            // table's entries.
            panel.setList.fireContentChanged();
            panel.setList.repaint();
            panel.setList.setSelectedIndex(0);
        } else {
            if(!panel.setList.isLeftSet) return;
            panel.setList.isLeftSet = false;
            panel.setList.fireContentChanged();
            panel.setList.repaint();
            panel.setList.setSelectedIndex(0);
        }
        if(panel.listener != null) panel.listener.pieceUpdated();
    }
}
