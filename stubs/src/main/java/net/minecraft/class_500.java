// Stand-in for Minecraft's multiplayer screen (not the game): the saved servers, and edit and delete buttons that ask first.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_500 extends class_437 {
    protected class_4267 field_3043;
    private class_641 field_3040;
    private class_4185 field_3041;
    private class_4185 field_3047;
    public class_642 editedServer;

    public class_500(class_437 parent) {
        super(class_2561.method_43471("multiplayer.title"));
    }

    @Override
    protected void method_25426() {
        if (field_3040 == null) {
            field_3040 = new class_641(field_22787);
            field_3043 = new class_4267(this, field_3040);
        }
        method_37063(field_3043);
        field_3041 = method_37063(class_4185.method_46430(class_2561.method_43471("selectServer.edit"), button -> {
            // Edit only asks yes or no and keeps the copied name and address, unlike the game,
            // which opens an edit-server screen for changing them.
            editedServer = new class_642(selectedServer().name, selectedServer().address);
            ask(this::method_20378, "selectServer.edit");
        }).method_46431());
        // The game's delete prompt also shows a warning naming the server, while here the message
        // line is left empty.
        field_3047 = method_37063(class_4185.method_46430(class_2561.method_43471("selectServer.delete"), button -> ask(this::method_20377, "selectServer.deleteQuestion")).method_46431());
        method_20121();
    }

    public void method_20121() {
        boolean serverSelected = field_3043.method_25334() instanceof class_4267.class_4270;
        field_3041.field_22763 = serverSelected;
        field_3047.field_22763 = serverSelected;
    }

    private void ask(BooleanConsumer callback, String question) {
        field_22787.method_1507(new class_410(callback, class_2561.method_43471(question), class_5244.field_39003, class_2561.method_43471("gui.yes"), class_2561.method_43471("gui.no")));
    }

    private class_642 selectedServer() {
        return ((class_4267.class_4270) field_3043.method_25334()).method_20133();
    }

    private void method_20377(boolean confirmed) {
        if (confirmed) {
            field_3040.remove(selectedServer());
            field_3043 = new class_4267(this, field_3040);
        }
        field_22787.method_1507(this);
    }

    private void method_20378(boolean confirmed) {
        if (confirmed) {
            selectedServer().name = editedServer.name;
            selectedServer().address = editedServer.address;
        }
        field_22787.method_1507(this);
    }
}
