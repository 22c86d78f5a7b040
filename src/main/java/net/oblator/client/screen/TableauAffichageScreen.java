/*
 * Client-side screen for a contracts board with four pages: browse, create, details, and the local
 * player's own in-progress contracts. Page changes made through switchPage or switchCreateType
 * rerun method_25426. That call saves any typed text into String fields, rebuilds the tab buttons
 * and the current page's widgets, and sends RequestContractsPayload to the server. Lists that
 * arrive go through updateContractList, which caches them in availableContracts and refills the
 * list widget in place. The create page collects inputs that createContractAction turns into a
 * CreateContractPayload, and the detail page sends AcceptContractPayload.
 */
package net.oblator.client.screen;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.oblator.manager.Contrat;
import net.oblator.networking.AcceptContractPayload;
import net.oblator.networking.CreateContractPayload;
import net.oblator.networking.RequestContractsPayload;
import net.oblator.screen.TableauAffichageScreenHandler;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/**
 * The panel is 352 by 222 on every page. All widgets are built again from the fields below each
 * time method_25426 runs, so state that must survive a rebuild lives in fields, not widgets.
 */
@Environment(EnvType.CLIENT)
public class TableauAffichageScreen extends class_465<TableauAffichageScreenHandler> {

    /**
     * Backgrounds picked in method_2389. The browse texture is also used as the fallback for
     * DETAILS, which has no texture of its own.
     */
    private static final class_2960 TEXTURE_CREER = class_2960.method_60655("contrats", "textures/gui/bureau_contrat_large.png");
    private static final class_2960 TEXTURE_CONSULTER = class_2960.method_60655("contrats", "textures/gui/tableau_liege.png");
    private static final class_2960 TEXTURE_MES_CONTRATS = class_2960.method_60655("contrats", "textures/gui/grimoire_ouvert.png");
    /**
     * Decides which create form is built. It is not reset after a contract is sent, so the next
     * visit to CREER shows the same type.
     */
    private Contrat.QuestType newQuestType = Contrat.QuestType.RECOLTE;
    /**
     * Replaced by each build of a list page and left in place on other pages, which is why
     * updateContractList checks currentPage before using it.
     */
    private ContractListWidget contractListWidget;
    /**
     * Read only in the constructor to pick the opening page.
     */
    private final boolean myContractsOnlyMode;
    /**
     * Set by the PlayerSelectionScreen callback. It is never cleared here, so it persists across
     * type switches, page switches and sent contracts.
     */
    private GameProfile selectedTarget = null;


    /**
     * Which builder method_25426 calls and which texture method_2389 draws. DETAILS only builds
     * while selectedContract is non-null.
     */
    @Environment(EnvType.CLIENT)
    public enum Page { CONSULTER, CREER, DETAILS, MES_CONTRATS }
    private Page currentPage = Page.CONSULTER;

    private Contrat selectedContract = null;

    /**
     * Starts as class_1799.field_8037. While method_7960 is true, the objective button shows the
     * select prompt and createContractAction builds no harvest payload.
     */
    private class_1799 selectedObjective = class_1799.field_8037;
    
    private boolean isDescriptionPageOpen = false;
    /**
     * Copies of field text that outlive widget rebuilds. saveWidgetTexts writes them and
     * initCreatePage reads them back. quantityText starts at "1" so the quantity field opens with
     * a value.
     */
    private String questNameText = "";
    private String timeLimitText = "";
    private String fullDescriptionText = "";
    private String quantityText = "1";


    private class_342 questNameField;
    private class_342 timeLimitField;
    private class_342 fullDescriptionField;
    private class_342 quantityField;

    /**
     * Latest list from the server, replaced as a whole by updateContractList. Both list pages
     * filter from it rather than storing their own copy.
     */
    private List<Contrat> availableContracts = new ArrayList<>();

    /**
     * Splits a second count into zero-padded hours, minutes and seconds. Example: 3725 gives
     * 3725/3600 = 1 hour, (3725%3600)/60 = 2 minutes, 3725%60 = 5, so "01:02:05". Hours do not
     * wrap at 24: 90000 gives "25:00:00".
     */
    private String formatTime(long totalSeconds) {
        // Negative input is shown as zero rather than as negative parts.
        if (totalSeconds < 0) return "00:00:00";
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
    

    public TableauAffichageScreen(TableauAffichageScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // A handler whose field_7763 is 0 opens straight on MES_CONTRATS, set before the first
        // method_25426 runs.
        this.myContractsOnlyMode = handler.field_7763 == 0;
        // These sizes drive the centring used in method_25426 and method_2389. Example: with a
        // screen width of 480, x = (480 - 352) / 2 = 64.
        this.field_2792 = 352;
        this.field_2779 = 222;

        this.field_25270 = -10000;

        if (this.myContractsOnlyMode) {
            this.currentPage = Page.MES_CONTRATS;
        }
    }

    /**
     * Copies field contents into the String fields. method_25426 calls this before it rebuilds the
     * fields from those strings, so typing survives a rebuild. It acts only while currentPage is
     * CREER.
     */
    private void saveWidgetTexts() {
        if (this.currentPage == Page.CREER) {
            if (isDescriptionPageOpen) {
                if (this.fullDescriptionField != null) this.fullDescriptionText = this.fullDescriptionField.method_1882();
            } else {
                if (this.questNameField != null) this.questNameText = this.questNameField.method_1882();
                if (this.timeLimitField != null) this.timeLimitText = this.timeLimitField.method_1882();
                if (this.quantityField != null) this.quantityText = this.quantityField.method_1882();
            }
        }
    }

    /**
     * Returns before touching anything while field_22787 or its field_1724 is null, since
     * myContracts dereferences field_1724.
     */
    public void updateContractList(List<Contrat> newContracts) {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) {
            return;
        }
        
        // The cache is replaced even on CREER or DETAILS, so a list page built later can read it.
        this.availableContracts.clear();
        this.availableContracts.addAll(newContracts);

        // The browse page shows only DISPONIBLE and EN_COURS contracts; any other status is
        // dropped from the display but kept in the cache.
        if (this.currentPage == Page.CONSULTER && this.contractListWidget != null) {
            List<Contrat> contratsAAfficher = this.availableContracts.stream()
                    .filter(c -> c.getStatut() == Contrat.Status.DISPONIBLE || c.getStatut() == Contrat.Status.EN_COURS)
                    .toList();
            this.contractListWidget.setContrats(contratsAAfficher);
        } else if (this.currentPage == Page.MES_CONTRATS && this.contractListWidget != null) {
            // The list is filled in place: a rebuild would ask for the list again, without end.
            this.contractListWidget.setContrats(myContracts());
        }
    }

    /**
     * Rebuilding through method_25426 saves the typed name, time and quantity first, so switching
     * quest type keeps them.
     */
    private void switchCreateType(Contrat.QuestType type) {
        this.newQuestType = type;
        this.method_25426();
    }

    /**
     * Only sets the field without rebuilding, so it takes effect at the next method_25426.
     */
    public void setInitialPage(Page page) {
        this.currentPage = page;
    }

    /**
     * Leaves out slot drawing by page. On the browse and own-contracts pages, slots belonging to a
     * class_1661 or to the handler's inventory are skipped.
     */
    @Override
    protected void method_2385(class_332 context, class_1735 slot) {
        switch (this.currentPage) {
            case CONSULTER:
            case MES_CONTRATS:
                if (slot.field_7871 instanceof class_1661 || slot.field_7871 == this.field_2797.inventory) return;
                break;
            case CREER:
                // On the create page only indices 9 to 35 of class_1661 slots are hidden. Index 4
                // or 36, for example, still reaches super.method_2385.
                if (slot.field_7871 instanceof class_1661 && slot.method_34266() >= 9 && slot.method_34266() <= 35) return;
                break;
        }
        super.method_2385(context, slot);
    }

    @Override
    protected void method_25426() {
        // Must run before the rebuild, while the old fields still hold what the player typed.
        // Otherwise their text would be lost.
        saveWidgetTexts();
        super.method_25426();

        // Falls back to browsing when DETAILS has no contract, because initDetailPage dereferences
        // selectedContract.
        if (this.currentPage == Page.DETAILS && this.selectedContract == null) {
            this.currentPage = Page.CONSULTER;
        }
        
        this.method_37067();
        // Sent on every rebuild, including page and quest-type switches, so each of them asks the
        // server for a fresh list.
        ClientPlayNetworking.send(new RequestContractsPayload());
        
        // Top-left of the centred panel. The three tabs sit 25 pixels above it, 57 pixels apart
        // with a width of 55.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        class_4185 btnConsulter = class_4185.method_46430(class_2561.method_43471("gui.contrats.title.main_screen"), button -> switchPage(Page.CONSULTER))
                .method_46434(x + 4, y - 25, 55, 20).method_46431();
        // Each tab's field_22763 is false only for the page already showing.
        btnConsulter.field_22763 = this.currentPage != Page.CONSULTER;
        this.method_37063(btnConsulter);

        class_4185 btnCreer = class_4185.method_46430(class_2561.method_43471("gui.contrats.button.create"), button -> switchPage(Page.CREER))
                .method_46434(x + 61, y - 25, 55, 20).method_46431();
        btnCreer.field_22763 = this.currentPage != Page.CREER;
        this.method_37063(btnCreer);

        class_4185 btnMesContrats = class_4185.method_46430(class_2561.method_43471("gui.contrats.title.my_contracts"), button -> switchPage(Page.MES_CONTRATS))
                .method_46434(x + 118, y - 25, 55, 20).method_46431();
        btnMesContrats.field_22763 = this.currentPage != Page.MES_CONTRATS;
        this.method_37063(btnMesContrats);

        if (this.currentPage == Page.CREER) {
            initCreatePage(x, y);
        } else if (this.currentPage == Page.CONSULTER) {
            initViewPage(x, y);
        } else if (this.currentPage == Page.DETAILS) {
            initDetailPage(x, y);
        } else if (this.currentPage == Page.MES_CONTRATS) {
            initMyContractsPage(x, y);
        }
    }

    /**
     * Saves CREER text before leaving, so the form is restored on return.
     */
    private void switchPage(Page newPage) {
        if (this.currentPage == Page.CREER) {
            saveWidgetTexts();
        }
        
        this.currentPage = newPage;

        switch (newPage) {
            case CONSULTER:
            case MES_CONTRATS:
                this.field_2792 = 352;
                this.field_2779 = 222;
                break;
            case CREER:
                this.field_2792 = 352;
                this.field_2779 = 222;
                break;
            case DETAILS:
                this.field_2792 = 352;
                this.field_2779 = 222;
                break;
        }
        // Rebuilds for the new page, which also resends RequestContractsPayload.
        this.method_25426();
    }

    /**
     * Builds the create form from the saved strings and the two selections. yPos steps down from
     * y+45: name, then 24 lower the objective or target row, then 48 lower the time limit.
     */
    private void initCreatePage(int x, int y) {
        class_4185 harvestButton = class_4185.method_46430(class_2561.method_43471("gui.contrats.button.harvest.quest"), button -> switchCreateType(Contrat.QuestType.RECOLTE))
                .method_46434(x + 8, y + 18, 78, 20).method_46431();
        // The button for the type already chosen has field_22763 false.
        harvestButton.field_22763 = this.newQuestType != Contrat.QuestType.RECOLTE;
        this.method_37063(harvestButton);

        class_4185 manhuntButton = class_4185.method_46430(class_2561.method_43471("gui.contrats.button.manhunt.quest"), button -> switchCreateType(Contrat.QuestType.CHASSE_A_L_HOMME))
                .method_46434(x + 90, y + 18, 78, 20).method_46431();
        manhuntButton.field_22763 = this.newQuestType != Contrat.QuestType.CHASSE_A_L_HOMME;
        this.method_37063(manhuntButton);
        
        int yPos = y + 45;
        this.questNameField = new class_342(this.field_22793, x + 8, yPos, 160, 20, class_2561.method_43471("gui.contrats.label.questname"));
        this.questNameField.method_1852(this.questNameText);
        this.method_37063(this.questNameField);
        yPos += 24;

        if (this.newQuestType == Contrat.QuestType.RECOLTE) {
            class_2561 buttonText = this.selectedObjective.method_7960() ? class_2561.method_43471("gui.contrats.button.select_objective") : this.selectedObjective.method_7964();
            // Opens ItemSelectionScreen with this screen passed in. The callback stores
            // method_7972 of the chosen stack as selectedObjective.
            this.method_37063(class_4185.method_46430(buttonText, button -> this.field_22787.method_1507(new ItemSelectionScreen(this, selectedStack -> {
                this.selectedObjective = selectedStack.method_7972();
            }))).method_46434(x + 8, yPos, 110, 20).method_46431());
            
            this.quantityField = new class_342(this.field_22793, x + 122, yPos, 46, 20, class_2561.method_30163("Qt."));
            this.quantityField.method_1852(this.quantityText);
            // Accepts only digits, including the empty string. A blank quantity is therefore
            // possible, and createContractAction and the preview treat it as 1.
            this.quantityField.method_1890(text -> text.matches("\\d*"));
            this.method_37063(this.quantityField);
        } else if (this.newQuestType == Contrat.QuestType.CHASSE_A_L_HOMME) {
            // No quantity field here, so the last one built no longer takes clicks.
            this.quantityField = null;
            // Label shows the chosen player's name once selectedTarget is set.
            class_2561 buttonText = (this.selectedTarget == null) ? class_2561.method_43471("gui.contrats.button.select_target") : class_2561.method_43470(this.selectedTarget.getName());
            this.method_37063(class_4185.method_46430(buttonText, button -> {
                this.field_22787.method_1507(new PlayerSelectionScreen(this, targetProfile -> {
                    this.selectedTarget = targetProfile;
                }));
            }).method_46434(x + 8, yPos, 160, 20).method_46431());
        }
        yPos += 48;

        this.timeLimitField = new class_342(this.field_22793, x + 8, yPos, 160, 20, class_2561.method_43471("gui.contrats.label.time"));
        this.timeLimitField.method_1852(this.timeLimitText);
        this.timeLimitField.method_1890(text -> text.matches("\\d*"));
        this.method_37063(this.timeLimitField);

        // The seal button is the only trigger for createContractAction.
        this.method_37063(new SealButtonWidget(x + 250, y + 155, 50, 50, class_2561.method_43471("gui.contrats.label.seal"), this::createContractAction));
    }
    
    /**
     * The widget starts empty here; it is filled by the next updateContractList, answering the
     * request sent in method_25426.
     */
    private void initViewPage(int x, int y) {
        this.contractListWidget = new ContractListWidget(this.field_22787, this.field_22789, this.field_22790 - 32 - 30, y + 18, 70);
        this.method_37063(this.contractListWidget);
    }
    
    /**
     * Requires selectedContract to be non-null, which method_25426 ensures before calling this.
     */
    private void initDetailPage(int x, int y) {
        class_342 descDisplay = new class_342(this.field_22793, x + 8, y + 18, 160, 80, class_2561.method_30163(""));
        descDisplay.method_1852(this.selectedContract.getDescription());
        descDisplay.method_1888(false);
        this.method_37063(descDisplay);

        // Shows the count and name of the first reward only. Example: rewards of 3 of one item and
        // 1 of another give "Récompense : 3 <name> (+...)". An empty list gives "Aucune".
        String rewardText = "Récompense : ";
        List<class_1799> rewards = this.selectedContract.getRecompenses();
        if (!rewards.isEmpty()) {
            class_1799 firstReward = rewards.get(0);
            rewardText += firstReward.method_7947() + " " + firstReward.method_7964().getString();
            if (rewards.size() > 1) {
                rewardText += " (+...)";
            }
        } else {
            rewardText += "Aucune";
        }
        class_342 rewardDisplay = new class_342(this.field_22793, x + 8, y + 102, 160, 20, class_2561.method_30163(""));
        rewardDisplay.method_1852(rewardText);
        rewardDisplay.method_1888(false);
        this.method_37063(rewardDisplay);

        class_4185 acceptButton = class_4185.method_46430(class_2561.method_43471("gui.contrats.button.accept"), button -> {
            ClientPlayNetworking.send(new AcceptContractPayload(this.selectedContract.getId()));
            switchPage(Page.CONSULTER); 
        }).method_46434(x + 8, y + 126, 78, 20).method_46431();
        
        // A contract already EN_COURS gets its accept button with field_22763 false.
        if (this.selectedContract.getStatut() == Contrat.Status.EN_COURS) {
            acceptButton.field_22763 = false;
        }
        this.method_37063(acceptButton);

        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.contrats.button.back"), button -> switchPage(Page.CONSULTER))
                .method_46434(x + 90, y + 126, 78, 20).method_46431());
    }
    
    /**
     * Skipped while field_22787 or field_1724 is null, since myContracts needs the local player.
     */
    private void initMyContractsPage(int x, int y) {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;

        // Unlike the browse page, this list is filled at once from the cached contracts.
        this.contractListWidget = new ContractListWidget(this.field_22787, this.field_22789, this.field_22790, y + 18, 70);
        this.contractListWidget.setContrats(myContracts());
        this.method_37063(this.contractListWidget);
    }

    /**
     * The in-progress contracts that the local player accepted, for the MES_CONTRATS page and its
     * updates.
     */
    private List<Contrat> myContracts() {
        // Matches by calling equals on the local player's method_5667 value, so a contract with no
        // recorded acceptor never matches.
        return this.availableContracts.stream()
                .filter(c -> c.getStatut() == Contrat.Status.EN_COURS && this.field_22787.field_1724.method_5667().equals(c.getAcceptorUUID()))
                .toList();
    }
    
    /**
     * Reads inputs from the String fields, so saveWidgetTexts runs first to copy in the current
     * field text.
     */
    private void createContractAction(class_4185 button) {
        saveWidgetTexts();
        // Used when the time field is blank or does not parse. Otherwise the digits are multiplied
        // by 20, e.g. "90" gives 1800.
        long timeLimit = 20 * 60 * 60;
        // The field allows only digits, so parsing fails only on overflow, such as a 20-digit
        // entry, and the default is kept.
        try { if (!this.timeLimitText.isBlank()) timeLimit = Long.parseLong(this.timeLimitText.trim()) * 20L; } catch (NumberFormatException ignored) {}

        CreateContractPayload payload = null;
        if (this.newQuestType == Contrat.QuestType.RECOLTE) {
            if (!this.selectedObjective.method_7960()) {
                int quantity = 1;
                // Like the time, an overflowing entry keeps the default of 1.
                try { if (!this.quantityText.isBlank()) quantity = Integer.parseInt(this.quantityText.trim()); } catch (NumberFormatException ignored) {}
                // Clamped into 1 to 64: "0" becomes 1 and "100" becomes 64.
                if (quantity <= 0) quantity = 1;
                if (quantity > 64) quantity = 64;
                class_1799 objective = this.selectedObjective.method_7972();
                objective.method_7939(quantity);
                payload = CreateContractPayload.newHarvestQuest(this.questNameText, timeLimit, objective);
            }
        } else if (this.newQuestType == Contrat.QuestType.CHASSE_A_L_HOMME) {
            if (this.selectedTarget != null) {
                // A blank name falls back to "Éliminer " plus the target's name.
                String description = this.questNameText.isBlank() ? "Éliminer " + this.selectedTarget.getName() : this.questNameText;
                payload = CreateContractPayload.newManhuntQuest(description, timeLimit, this.selectedTarget);
            }
        }
        
        // A payload exists only when the chosen type has its objective or target set. Without it
        // the screen stays on CREER and shows the translated message through method_7353.
        if (payload != null) {
            ClientPlayNetworking.send(payload);
            switchPage(Page.CONSULTER);
        } else {
            this.field_22787.field_1724.method_7353(class_2561.method_43471("message.contrats.selectplayer"), true);
        }
    }
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass draws first; the preview and method_2380 then draw on top of it.
        super.method_25394(context, mouseX, mouseY, delta);

        // Preview column 210 pixels right of the panel's left edge. Each line advances previewY by
        // 12 to 24 pixels.
        if (this.currentPage == Page.CREER) {
            int previewX = this.field_2776 + 210;
            int previewY = this.field_2800 + 20;
            int textColor = 0x404040;
            
            context.method_51439(this.field_22793, class_2561.method_43471("gui.contrats.label.questpreview"), previewX, previewY, textColor, false);
            previewY += 15;

            context.method_51439(this.field_22793, class_2561.method_43469("gui.contrats.label.creator", this.field_22787.field_1724.method_5477().getString()), previewX, previewY, textColor, false);
            previewY += 12;

            // Reads the live widgets rather than the saved strings, so the preview follows typing
            // at once. The widgets are non-null here because CREER always builds the name and time
            // fields, and the quantity field exists whenever RECOLTE is selected.
            String questName = this.questNameField.method_1882();
            class_2561 titlePreview;
            if (questName.isBlank()) {
                titlePreview = class_2561.method_43469("gui.contrats.label.title", class_2561.method_43471("gui.contrats.message.unnamed_contract"));
            } else {
                titlePreview = class_2561.method_43469("gui.contrats.label.title", questName);
            }
            context.method_51439(this.field_22793, titlePreview, previewX, previewY, textColor, false);
            previewY += 15;
            
            context.method_51439(this.field_22793, class_2561.method_43471("gui.contrats.label.objective"), previewX, previewY, textColor, false);
            previewY += 12;
            
            if (this.newQuestType == Contrat.QuestType.RECOLTE) {
                if (!this.selectedObjective.method_7960()) {
                    context.method_51427(this.selectedObjective, previewX, previewY);
                    // Empty quantity text previews as "1", matching the default used when the
                    // contract is created.
                    String qty = this.quantityField.method_1882().isBlank() ? "1" : this.quantityField.method_1882();
                    context.method_51439(this.field_22793, class_2561.method_43470(qty + "x " + this.selectedObjective.method_7964().getString()), previewX + 20, previewY + 4, textColor, false);
                } else {
                    context.method_51439(this.field_22793, class_2561.method_43471("gui.contrats.label.object"), previewX, previewY, textColor, false);
                }
            } else if (this.newQuestType == Contrat.QuestType.CHASSE_A_L_HOMME) {
                if (this.selectedTarget != null) {
                    context.method_51439(this.field_22793, class_2561.method_43469("gui.contract.label.kill", this.selectedTarget.getName()), previewX, previewY, textColor, false);
                } else {
                    context.method_51439(this.field_22793, class_2561.method_43471("gui.contract.label.killtarget"), previewX, previewY, textColor, false);
                }
            }
            previewY += 24;

            context.method_51439(this.field_22793, class_2561.method_43471("gui.contract.label.timelimit"), previewX, previewY, textColor, false);
            previewY += 12;
            
            // The preview treats the typed number as seconds, e.g. "3725" shows 01:02:05. It is
            // not scaled by 20 as in createContractAction. Overflow leaves 0, shown as 00:00:00.
            long timeInSeconds = 0;
            try { if (!this.timeLimitField.method_1882().isBlank()) timeInSeconds = Long.parseLong(this.timeLimitField.method_1882()); } catch (NumberFormatException ignored) {}
            String formattedTime = formatTime(timeInSeconds);
            context.method_51439(this.field_22793, class_2561.method_43470(formattedTime), previewX, previewY, 0x3333AA, false);
            previewY += 8;
            
            // Drawn at a fixed spot in the panel, not in the preview column.
            context.method_51439(this.field_22793, class_2561.method_43471("gui.contrats.label.rewards"), this.field_2776 + 8, this.field_2800 + 91, 0xFFFFFF, false);
        }
        
        // Called last so it appears above everything else drawn here.
        this.method_2380(context, mouseX, mouseY);
    }

    /**
     * On CREER, text fields get clicks before the superclass. They are tried in order name, time,
     * quantity, and the first that accepts takes focus through method_25395 and ends handling.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (this.currentPage == Page.CREER) {
            if (isDescriptionPageOpen) {
                if (fullDescriptionField != null && fullDescriptionField.method_25402(mouseX, mouseY, button)) {
                    this.method_25395(fullDescriptionField);
                    return true;
                }
            } else {
                if (questNameField != null && questNameField.method_25402(mouseX, mouseY, button)) {
                    this.method_25395(questNameField);
                    return true;
                }
                if (timeLimitField != null && timeLimitField.method_25402(mouseX, mouseY, button)) {
                    this.method_25395(timeLimitField);
                    return true;
                }
                if (quantityField != null && quantityField.method_25402(mouseX, mouseY, button)) {
                    this.method_25395(quantityField);
                    return true;
                }
            }
        }
        // Clicks that no field took, and every click on other pages, reach the superclass.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Key code 256 is handled first on every page: it calls method_25419 and consumes the key.
        if (keyCode == 256) {
            this.method_25419();
            return true;
        }
        
        // On CREER, keys go only to the focused element. Unhandled keys return false without
        // reaching super.method_25404, so its key handling never runs on this page.
        if (this.currentPage == Page.CREER) {
            if (this.method_25399() != null && this.method_25399().method_25404(keyCode, scanCode, modifiers)) {
                return true;
            }
            return false;
        } else {
            return super.method_25404(keyCode, scanCode, modifiers);
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        
        class_2960 textureToDraw;
        
        switch (this.currentPage) {
            case CONSULTER:
                textureToDraw = TEXTURE_CONSULTER;
                break;
            case CREER:
                textureToDraw = TEXTURE_CREER;
                break;
            case MES_CONTRATS:
                textureToDraw = TEXTURE_MES_CONTRATS;
                break;
            // DETAILS falls here and reuses the browse background.
            default:
                textureToDraw = TEXTURE_CONSULTER;
        }

        // Draws the whole texture at panel size, using the panel's width and height as the texture
        // size too.
        context.method_25290(textureToDraw, x, y, 0, 0, this.field_2792, this.field_2779, this.field_2792, this.field_2779);
    }
    
    /**
     * An empty override, so the superclass's label drawing does not run.
     */
    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) { }
}
