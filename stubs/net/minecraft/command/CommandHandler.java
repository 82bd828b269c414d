package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

/**
 * Stand-in for the game's CommandHandler: runs a typed "/name args" line with the command
 * registered under that name or alias.
 */
public class CommandHandler {
    private final Map<String, ICommand> commands = new HashMap<>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            // Unlike the game, an alias here replaces a command already registered under that
            // name.
            commands.put(alias, command);
        }
        return command;
    }

    /**
     * Returns 1 when the command ran and 0 otherwise; every failure is said in chat.
     */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] words = rawCommand.replaceFirst("^/", "").trim().split(" +");
        ICommand command = commands.get(words[0]);
        String problem;
        if (command == null) {
            problem = "Unknown command: /" + words[0];
        } else if (!command.func_71519_b(sender)) {
            problem = "Not allowed: /" + words[0];
        } else {
            try {
                command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
                return 1;
            } catch (CommandException e) {
                problem = e.getMessage();
            }
        }
        sender.func_145747_a(new ChatComponentText("\u00a7c" + problem));
        return 0;
    }
}
